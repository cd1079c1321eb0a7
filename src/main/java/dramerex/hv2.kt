package dramerex

/** Safe browsing settings of an ad config. */
class hv2(@JvmField val enabled: Boolean = false, @JvmField val url: String = "")
