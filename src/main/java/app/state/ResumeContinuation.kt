@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.state

import app.sync.SyncLock
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation(val owner: LockingCoordinator,
    completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var segment: SyncLock? = null
    var finished = false
    var result: Any? = null
    var stateLabel = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        stateLabel = stateLabel or Int.MIN_VALUE
        return owner.runLocked(null, this)
    }
}
