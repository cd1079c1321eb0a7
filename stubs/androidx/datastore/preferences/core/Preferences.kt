// Stand-in for androidx.datastore.preferences.core.Preferences: a read view of keyed preference values.
package androidx.datastore.preferences.core

abstract class Preferences {
    /** A preference key; keys with the same name are equal. */
    class Key<T>(@JvmField val name: String) {
        override fun equals(other: Any?) = other is Key<*> && other.name == name
        override fun hashCode() = name.hashCode()
        override fun toString() = name
    }

    abstract fun asMap(): Map<Key<*>, Any>
    abstract fun <T> contains(key: Key<T>): Boolean
    abstract fun <T> get(key: Key<T>): T?
}
