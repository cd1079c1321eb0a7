/*
 * Reacts to a visibility update only when both views reported in the obstruction info are flagged
 * visible and exactly match the size of its bounds. It then launches an onMediaViewFullyVisible
 * call for every entry of b on scope a.
 */
package ads.parse

import dramerex.kj3
import dramerex.mk0
import dramerex.qk1
import dramerex.sd3
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import tasks.Launcher

public class MediaViewVisibilityHandler(scope: CoroutineScope, map: Map<*, *>) : mk0(scope, map), VisibilityObserver {

    override suspend fun onVisibilityUpdate(obstructionInfo: kj3) {
        val bounds = obstructionInfo.d
        val width = bounds.width()
        val height = bounds.height()

        // Sizes must match exactly; for example, bounds of 300x250 with g at 300x200 leave the
        // main view not fully visible.
        val mainViewFullyVisible = obstructionInfo.h && obstructionInfo.g.height() == height && obstructionInfo.g.width() == width
        val overlayViewFullyVisible = obstructionInfo.j && obstructionInfo.i.height() == height && obstructionInfo.i.width() == width

        if (!mainViewFullyVisible || !overlayViewFullyVisible) return

        for ((callbackId, value) in b) {
            // Each key of b must be a String, or the cast throws before anything is launched for
            // that entry.
            val pageCall = qk1("onMediaViewFullyVisible", callbackId as String, value, null)
            Launcher.launch(a, EmptyCoroutineContext, sd3(pageCall, null), 2)
        }
    }
}
