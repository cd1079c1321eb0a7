package dramerex

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine body that makes one qk1 call: it hands the call to the callback that `c` holds, then to its reply handler, and gives the call back. */
class sd3(@JvmField val a: qk1, completion: Continuation<*>?) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        (a.c as? (Any?) -> Unit)?.invoke(a)
        a.d?.invoke(a.c)
        return a
    }
}
