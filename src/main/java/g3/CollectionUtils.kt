package g3

object CollectionUtils {
    /**
     * Joins the bytes with [separator] after [prefix]. [mask] marks, as in Kotlin's default-argument
     * calls, the arguments left at their default: bit 1 the prefix.
     */
    fun joinBytes(bytes: ByteArray, separator: CharSequence, prefix: CharSequence?, mask: Int): String =
        bytes.joinToString(separator, if (mask and 2 != 0 || prefix == null) "" else prefix)
}
