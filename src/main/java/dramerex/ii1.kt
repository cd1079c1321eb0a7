package dramerex

import android.os.Bundle
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** JSON reads: a missing, null or wrongly typed value gives the default or null. */
object ii1 {
    /** The element as an object, or null when it is not one. */
    @JvmStatic
    fun a(element: JsonElement?): JsonObject? =
        if (element != null && element.isJsonObject) element.asJsonObject else null

    /** The object at index, or null when the index is out of range or the item is not an object. */
    @JvmStatic
    fun a(array: JsonArray, index: Int): JsonObject? =
        if (index in 0 until array.size()) a(array.get(index)) else null

    @JvmStatic
    fun a(obj: JsonObject, key: String, default: String): String = read(obj, key) { it.asString } ?: default

    @JvmStatic
    fun a(obj: JsonObject, key: String, default: Int): Int = read(obj, key) { it.asInt } ?: default

    @JvmStatic
    fun a(obj: JsonObject, key: String, default: Boolean): Boolean = read(obj, key) { it.asBoolean } ?: default

    /**
     * Strings, booleans, numbers (whole ones as Long, others as Double) and nested objects (as
     * Bundles); null when any value is an array or a JSON null.
     */
    @JvmStatic
    fun b(obj: JsonObject): Bundle? {
        val bundle = Bundle()
        for ((key, value) in obj.entrySet()) {
            if (value.isJsonObject) {
                bundle.putBundle(key, b(value.asJsonObject) ?: return null)
            } else if (value.isJsonPrimitive) {
                val p = value.asJsonPrimitive
                when {
                    p.isBoolean -> bundle.putBoolean(key, p.asBoolean)
                    p.isNumber -> p.asString.toLongOrNull()?.let { bundle.putLong(key, it) }
                        ?: bundle.putDouble(key, p.asDouble)
                    else -> bundle.putString(key, p.asString)
                }
            } else {
                return null
            }
        }
        return bundle
    }

    @JvmStatic
    fun c(obj: JsonObject, key: String): Double? = read(obj, key) { it.asDouble }

    @JvmStatic
    fun e(obj: JsonObject?, key: String): JsonArray? =
        obj?.get(key)?.takeIf { it.isJsonArray }?.asJsonArray

    @JvmStatic
    fun f(obj: JsonObject, key: String): JsonObject? = a(obj.get(key))

    @JvmStatic
    fun g(obj: JsonObject, key: String): Long = read(obj, key) { it.asLong } ?: 0L

    @JvmStatic
    fun h(obj: JsonObject, key: String): String? = read(obj, key) { it.asString }

    private inline fun <T> read(obj: JsonObject, key: String, get: (JsonElement) -> T): T? {
        val element = obj.get(key)
        if (element == null || !element.isJsonPrimitive) return null
        return try {
            get(element)
        } catch (e: RuntimeException) {
            null
        }
    }
}
