/*
 * A continuation for LockingCoordinator.runLocked. On each resume it stores the result, sets the
 * sign bit of stateLabel, and re-enters runLocked with itself. The mutex, finished and result
 * fields carry state between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.state

import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation(val owner: LockingCoordinator,
    completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var mutex: Mutex? = null
    var finished = false
    var result: Any? = null
    var stateLabel = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        stateLabel = stateLabel or Int.MIN_VALUE
        return owner.runLocked(null, this)
    }
}
