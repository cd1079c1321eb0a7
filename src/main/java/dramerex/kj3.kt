package dramerex

import android.graphics.Rect

/** Obstruction info: the ad's bounds (`d`), the main view's rect (`g`) and flag (`h`), the overlay's rect (`i`) and flag (`j`). */
class kj3(
    @JvmField val d: Rect,
    @JvmField val g: Rect,
    @JvmField val h: Boolean,
    @JvmField val i: Rect,
    @JvmField val j: Boolean
)
