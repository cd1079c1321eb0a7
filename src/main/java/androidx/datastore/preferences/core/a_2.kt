/*
 * Supplies the per-entry formatter that MutablePreferences.toString passes to joinToString,
 * producing one indented line per key.
 */
package androidx.datastore.preferences.core

import g3.CollectionUtils
import kotlin.jvm.internal.Lambda

// Formats one preference entry as "  name = value".
class a_2(arity: Int) : Lambda<CharSequence>(arity), (Map.Entry<Preferences.Key<*>, Any>) -> CharSequence {
    override fun invoke(entry: Map.Entry<Preferences.Key<*>, Any>): CharSequence {
        val value = entry.value
        // A JVM array's toString shows only its identity, so byte arrays go through
        // CollectionUtils.joinBytes with a ", " separator instead.
        val valueString = when (value) {
            is ByteArray -> CollectionUtils.joinBytes(value, ", ", null, 56)
            else -> entry.value.toString()
        }
        return "  ${entry.key.name} = $valueString"
    }

    companion object {
        /**
         * Shared instance used by MutablePreferences.toString.
         */
        @JvmField
        val i = a_2(1)
    }
}
