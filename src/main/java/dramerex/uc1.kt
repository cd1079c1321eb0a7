package dramerex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs ad loads on the SDK's own scope. */
class uc1 {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Starts the load: a suspending block in its compiled form, a function of its continuation. */
    fun a(load: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        val block = load as Function1<Continuation<Any?>, Any?>
        scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { block(it) } }
    }
}
