/*
 * Holds preference values in an insertion-ordered map keyed by Preferences.Key and lets callers
 * read and write them until a freeze flag is set. Every write goes through setUnchecked, which
 * first calls checkNotFrozen. Reads through get and asMap hand out copies of byte arrays, so the
 * stored bytes cannot be changed from outside. equals and hashCode compare byte arrays by content,
 * so two instances holding equal bytes under the same keys are equal and hash alike.
 */
package androidx.datastore.preferences.core

import g3.SetUtils
import app.ads.bridge.AdCallbackHandler
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class MutablePreferences(
    @JvmField val preferencesMap: LinkedHashMap<Preferences.Key<*>, Any>,
    startFrozen: Boolean
) : Preferences() {
    /**
     * checkNotFrozen reads this handler's target as an AtomicBoolean; if the target holds anything
     * else, that cast throws ClassCastException.
     */
    @JvmField
    val frozen: AdCallbackHandler
    constructor(startFrozen: Boolean) : this(LinkedHashMap<Preferences.Key<*>, Any>(), startFrozen)
    init {
        frozen = AdCallbackHandler(startFrozen)
    }
    // Byte array values are copied so callers cannot change the stored data.
    override fun asMap(): Map<Preferences.Key<*>, Any> {
        // associate builds a new LinkedHashMap, so the returned view keeps insertion order and
        // later writes to preferencesMap do not show through it.
        val copy = preferencesMap.entries.associate { entry ->
            val value = entry.value
            if (value is ByteArray) Pair(entry.key, value.copyOf()) else Pair(entry.key, entry.value)
        }
        return Collections.unmodifiableMap(copy)
    }
    override fun <T> contains(key: Preferences.Key<T>): Boolean = preferencesMap.containsKey(key)
    /**
     * An absent key gives null, a stored ByteArray comes back as a fresh copy, and any other value
     * comes back as the stored instance. The cast to T is unchecked, so a mismatched type only
     * fails where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Preferences.Key<T>): T? = ((preferencesMap[key] as? ByteArray)?.copyOf() ?: preferencesMap[key]) as T?
    fun checkNotFrozen() {
        val isFrozen = frozen.target as AtomicBoolean
        // Throws once the handler's flag is set. Every write through setUnchecked checks this first.
        if (!isFrozen.get()) return
        error("Do mutate preferences once returned to DataStore.")
    }
    fun <T> set(key: Preferences.Key<T>, value: T) {
        setUnchecked(key, value)
    }
    override fun equals(other: Any?): Boolean {
        if (other !is MutablePreferences) return false
        val otherPrefs = other.preferencesMap
        if (otherPrefs === preferencesMap) return true
        // Because the sizes already match, finding every key of the other map here with an equal
        // value is enough to prove that the key sets are identical.
        if (otherPrefs.size != preferencesMap.size) return false
        if (otherPrefs.isEmpty()) return true
        for (entry in otherPrefs.entries) {
            val ourValue = preferencesMap[entry.key]
            // A key missing from this map makes the two unequal. Stored values are never null,
            // because setUnchecked removes the key on null.
            val equal = if (ourValue == null) {
                false
            } else {
                val theirValue = entry.value
                if (theirValue !is ByteArray) {
                    theirValue == ourValue
                } else {
                    ourValue is ByteArray && theirValue.contentEquals(ourValue)
                }
            }
            if (!equal) return false
        }
        return true
    }
    /**
     * Null removes the key, so a stored value is never null. Sets are copied into an unmodifiable
     * set and byte arrays are copied, so later changes to the caller's object do not reach the
     * map.
     */
    fun <T> setUnchecked(key: Preferences.Key<T>, value: T?) {
        checkNotFrozen()
        if (value == null) {
            checkNotFrozen()
            preferencesMap.remove(key)
        } else if (value is Set<*>) {
            preferencesMap[key] = Collections.unmodifiableSet(SetUtils.copyToSet(value))
        } else if (value is ByteArray) {
            preferencesMap[key] = value.copyOf()
        } else {
            preferencesMap[key] = value
        }
    }
    override fun hashCode(): Int {
        var hash = 0
        for (entry in preferencesMap.entries) {
            val value = entry.value
            // Summing makes the result independent of entry order, as equals also ignores order.
            // Keys do not enter the hash, and byte arrays hash by content.
            hash += if (value is ByteArray) value.contentHashCode() else value.hashCode()
        }
        return hash
    }
    /**
     * Each entry becomes one line through a_2.i; a single entry gives "{\n  name = value\n}".
     */
    override fun toString(): String =
        preferencesMap.entries.joinToString(separator = ",\n", prefix = "{\n", postfix = "\n}", transform = a_2.i)
}
