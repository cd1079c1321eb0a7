package androidx.datastore.preferences.core

import g3.SetUtils
import app.ads.bridge.AdCallbackHandler
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class b_2(
    @JvmField val a: LinkedHashMap<Preferences.Key<*>, Any>,
    startFrozen: Boolean
) : Preferences() {
    @JvmField
    val b: AdCallbackHandler
    /**
     * Starts from an empty map.
     */
    constructor(startFrozen: Boolean) : this(LinkedHashMap<Preferences.Key<*>, Any>(), startFrozen)
    init {
        b = AdCallbackHandler(startFrozen)
    }
    // Byte array values are copied so callers cannot change the stored data.
    override fun a(): Map<Preferences.Key<*>, Any> {
        val copy = a.entries.associate { entry ->
            val value = entry.value
            // Byte arrays are copied on read as well as on write, so the stored bytes never
            // escape.
            if (value is ByteArray) Pair(entry.key, value.copyOf()) else Pair(entry.key, entry.value)
        }
        return Collections.unmodifiableMap(copy)
    }
    override fun <T> b(key: Preferences.Key<T>): Boolean = a.containsKey(key)
    @Suppress("UNCHECKED_CAST")
    override fun <T> c(key: Preferences.Key<T>): T? = ((a[key] as? ByteArray)?.copyOf() ?: a[key]) as T?
    fun d() {
        val frozen = b.target as AtomicBoolean
        // Throws once the handler's flag is set. Every write through f checks this first.
        if (!frozen.get()) return
        error("Do mutate preferences once returned to DataStore.")
    }
    fun <T> e(key: Preferences.Key<T>, value: T) {
        f(key, value)
    }
    override fun equals(other: Any?): Boolean {
        if (other !is b_2) return false
        val otherPrefs = other.a
        if (otherPrefs === a) return true
        if (otherPrefs.size != a.size) return false
        if (otherPrefs.isEmpty()) return true
        for (entry in otherPrefs.entries) {
            val ourValue = a[entry.key]
            // A key missing from this map makes the two unequal. Stored values are never null,
            // because f removes the key on null.
            val equal = if (ourValue == null) {
                false
            } else {
                val theirValue = entry.value
                // Byte arrays compare by content, matching the content hash in hashCode.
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
    fun <T> f(key: Preferences.Key<T>, value: T?) {
        d()
        if (value == null) {
            d()
            a.remove(key)
        } else if (value is Set<*>) {
            // Sets are stored as unmodifiable copies, so later changes to the caller's set are not
            // seen here.
            a[key] = Collections.unmodifiableSet(SetUtils.copyToSet(value))
        } else if (value is ByteArray) {
            a[key] = value.copyOf()
        } else {
            a[key] = value
        }
    }
    override fun hashCode(): Int {
        // Sums the value hashes only, so the result does not depend on entry order.
        var hash = 0
        for (entry in a.entries) {
            val value = entry.value
            hash += if (value is ByteArray) value.contentHashCode() else value.hashCode()
        }
        return hash
    }
    override fun toString(): String =
        a.entries.joinToString(separator = ",\n", prefix = "{\n", postfix = "\n}", transform = a_2.i)
}
