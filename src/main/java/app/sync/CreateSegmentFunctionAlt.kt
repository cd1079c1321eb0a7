/*
 * Identical in behaviour to CreateSegmentFunction: it builds a SemaphoreSegment from an id and the
 * previous segment, with 0 as the third argument.
 */
package app.sync

import kotlin.jvm.functions.Function2

object CreateSegmentFunctionAlt : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }
}
