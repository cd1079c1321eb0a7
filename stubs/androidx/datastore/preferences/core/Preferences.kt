// Stand-in for androidx.datastore.preferences.core.Preferences: a read view of keyed preference values.
package androidx.datastore.preferences.core

abstract class Preferences {
    /** A preference key; keys with the same name are equal. */
    class Key<T>(@JvmField val a: String) {
        override fun equals(other: Any?) = other is Key<*> && other.a == a
        override fun hashCode() = a.hashCode()
        override fun toString() = a
    }

    abstract fun a(): Map<Key<*>, Any>
    abstract fun <T> b(key: Key<T>): Boolean
    abstract fun <T> c(key: Key<T>): T?
}
