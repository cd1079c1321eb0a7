package dramerex

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import kotlin.coroutines.Continuation

/** The load of a banner ad, as a suspending block: sends its request, whose answer goes to the callback. */
class vk(
    private val load: gd0,
    private val callback: AdLoadCallback,
    flag: Boolean,
    completion: Continuation<*>?
) : Function1<Continuation<Unit>, Any?> {
    override fun invoke(continuation: Continuation<Unit>): Any? {
        load.i.get().a(callback)
        return Unit
    }
}
