/*
 * Sends the onCustomClickGesture event to the ad player with a JSON payload whose only property is
 * the configured version.
 */
package dramerex

import com.google.gson.JsonObject

class ClickGestureCoroutine(
    private val adPlayer: AdPlayerHandle,
    private val config: AdConfig2
) {
    suspend operator fun invoke() {
        val params = JsonObject()
        params.addProperty("version", config.version)
        adPlayer.send(params, "onCustomClickGesture")
    }
}
