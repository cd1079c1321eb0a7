package files

/**
 * Paths of the files that a data store currently has open; guarded by [lock].
 */
object ActiveFiles {
    @JvmField val lock = Any()
    @JvmField val activePaths = LinkedHashSet<String>()
}
