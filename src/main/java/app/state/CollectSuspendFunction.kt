/*
 * Returns a suspend block that takes a new version from the owner's coordinator into currentSlot
 * and writes the value. When withTrace is set, it also records a DataState with the value's hash
 * (0 for null), that version and the value in the owner's cache.
 */
package app.state

import kotlin.jvm.internal.Ref

fun collectSuspend(
    owner: StateStore,
    value: Any?,
    withTrace: Boolean,
    currentSlot: Ref.IntRef
): suspend ValueWriter.() -> Unit = {
    currentSlot.element = owner.coordinator().incrementVersion()

    write(value)

    if (withTrace) {
        owner.cache.updateState(DataState(
                value?.hashCode() ?: 0,
                currentSlot.element,
                value))
    }
}
