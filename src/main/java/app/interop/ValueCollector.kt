package app.interop

/** Receives the values a ForEachSuspend emits. */
fun interface ValueCollector {
    suspend fun emit(value: Any?)
}
