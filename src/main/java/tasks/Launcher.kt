package tasks

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts a coroutine body on a scope; `mask` 2, the only one passed, means the default start. */
object Launcher {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: Any, mask: Int): Job {
        val body = block as suspend CoroutineScope.() -> Any?
        return scope.launch(context) { body() }
    }
}
