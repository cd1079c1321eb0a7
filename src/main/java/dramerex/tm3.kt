package dramerex

/** Banner size in pixels. */
class tm3(
    @JvmField val type: sm3,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val isFluid: Boolean = false
)
