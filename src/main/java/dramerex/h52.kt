package dramerex

/** OMID settings of an ad config. */
class h52(
    @JvmField val mediaType: g52,
    @JvmField val impressionOwner: w62,
    @JvmField val javascriptSessionServiceEnabled: Boolean,
    @JvmField val partnerName: String,
    @JvmField val html: String
)
