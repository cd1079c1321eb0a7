@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.state

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

/** Hands out a store's versions and runs blocks under its mutex. */
class LockingCoordinator {
    private val mutex = Mutex()
    private val version = AtomicInteger()

    fun incrementVersion(): Int = version.incrementAndGet()

    /**
     * Compiled form of `suspend fun runLocked(block: suspend (Boolean) -> Any?): Any?`: tries the mutex,
     * runs the block with whether it was taken, and releases it once the block is done. After a
     * suspension ResumeContinuation re-enters here with a null block and the block's result.
     */
    fun runLocked(block: ((Boolean, Continuation<Any?>) -> Any?)?, completion: Continuation<Any?>): Any? {
        val cont = if (completion is ResumeContinuation && completion.stateLabel and Int.MIN_VALUE != 0) {
            completion.also { it.stateLabel -= Int.MIN_VALUE }
        } else {
            ResumeContinuation(this, completion as ContinuationImpl)
        }
        val result: Any?
        when (cont.stateLabel) {
            0 -> {
                val taken = mutex.tryLock()
                cont.mutex = mutex
                cont.finished = taken
                cont.stateLabel = 1
                result = try {
                    block!!(taken, cont)
                } catch (e: Throwable) {
                    if (taken) mutex.unlock()
                    throw e
                }
                if (result === COROUTINE_SUSPENDED) return result
            }
            1 -> result = cont.result
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (cont.finished) cont.mutex!!.unlock()
        if (result is Result.Failure) throw result.exception
        return result
    }
}
