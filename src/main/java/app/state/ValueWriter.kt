package app.state

/** Writes a store's value to where the store keeps it. */
fun interface ValueWriter {
    suspend fun write(value: Any?)
}
