package dramerex

import android.content.Context
import kotlinx.coroutines.channels.Channel
import java.util.function.Supplier

/** One ad load: its result channel (h) and its request (i). */
class ed0(context: Context, format: dr2, adUnitId: String, flag: Boolean?) {
    private val channel = Channel<Any>(Channel.UNLIMITED)
    private val request = nl2(adUnitId, channel)

    @JvmField
    val h: Supplier<Channel<Any>> = Supplier { channel }

    @JvmField
    val i: Supplier<nl2> = Supplier { request }
}
