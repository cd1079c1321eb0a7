package dramerex

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import kotlinx.coroutines.channels.Channel

/** One ad request: asks the ad server for the unit and reports its answer to the callback and the channel. */
class nl2(private val adUnitId: String, private val channel: Channel<Any>) {
    fun a(callback: AdLoadCallback) {
        // The stand-in ad server: answers every load with no fill.
        val answer = LoadAdError(NO_FILL, "No ad to show for $adUnitId.")
        callback.onAdFailedToLoad(answer)
        channel.trySend(answer)
        channel.close()
    }

    companion object {
        const val NO_FILL = 3
    }
}
