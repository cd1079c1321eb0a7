package dramerex

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import kotlin.coroutines.Continuation

/** The load of an ad, as a suspending block: sends the request, whose answer goes to the callback. */
class yk(
    private val request: nl2,
    private val callback: AdLoadCallback,
    completion: Continuation<*>?
) : Function1<Continuation<Unit>, Any?> {
    override fun invoke(continuation: Continuation<Unit>): Any? {
        request.a(callback)
        return Unit
    }
}
