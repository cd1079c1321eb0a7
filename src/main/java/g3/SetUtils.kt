package g3

object SetUtils {
    /** Copies the set, keeping its order. */
    fun copyToSet(set: Set<*>): Set<Any?> = LinkedHashSet(set)
}
