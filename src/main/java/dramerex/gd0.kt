/*
 * Creates, for each banner load, one unlimited channel and one nl2 built from the request's ad
 * unit id and that channel. Both Suppliers return those same two objects on every call.
 */
package dramerex

import android.content.Context
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import kotlinx.coroutines.channels.Channel
import java.util.function.Supplier

/** One banner load: its request (i) and its result channel (j). */
class gd0(
    context: Context,
    request: BannerAdRequest,
    format: dr2,
    flag1: Boolean?,
    flag2: Boolean?,
    original: BannerAdRequest
) {
    /**
     * With UNLIMITED capacity, sends never suspend, and results queue until they are read.
     */
    private val channel = Channel<Any>(Channel.UNLIMITED)
    private val adRequest = nl2(request.adUnitId, channel)

    @JvmField
    val i: Supplier<nl2> = Supplier { adRequest }

    @JvmField
    val j: Supplier<Channel<Any>> = Supplier { channel }
}
