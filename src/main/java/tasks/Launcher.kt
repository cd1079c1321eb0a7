package tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts a coroutine body on a scope; bit 2 of `mask` set means the default start. */
object Launcher {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: Any, mask: Int): Job {
        val body = block as suspend CoroutineScope.() -> Any?
        val start = if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.LAZY
        return scope.launch(context, start) { body() }
    }
}
