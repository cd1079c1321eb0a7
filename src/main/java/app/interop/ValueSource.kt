package app.interop

/** The elements a ForEachSuspend folds, in order. */
fun interface ValueSource {
    operator fun iterator(): Iterator<Any?>
}
