package dramerex

/** An H5 rewarded ad for an ad unit id with its timeout in milliseconds. */
class my0(
    @JvmField val a: String,
    @JvmField val b: Long,
    @JvmField val c: zx0,
    @JvmField val d: Any?,
    @JvmField val e: f0_2,
    @JvmField val f: Any?
)
