package dramerex

/** Banner size in pixels. */
class tm3(
    @JvmField val type: sm3,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val isFluid: Boolean = false
) {
    /** The int form is a compiled defaults-mask call (8 = isFluid left at its default). */
    constructor(type: sm3, width: Int, height: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) :
        this(type, width, height)
}
