package ads.parse

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import dramerex.es2
import dramerex.h2
import dramerex.hv2
import dramerex.ii1

/** Reads the sizes, rewards and safe browsing fields of an ad config. */
object ResponseFieldParser {
    /** {"width": w, "height": h} in dp; null when either is missing. */
    @JvmStatic
    fun parseAdSize(obj: JsonObject): h2? {
        val width = ii1.a(obj, "width", -1)
        val height = ii1.a(obj, "height", -1)
        return if (width < 0 || height < 0) null else h2(width, height)
    }

    /** The first item of [{"type": t, "amount": n}, ...]; null when there is none. */
    @JvmStatic
    fun parseRewards(value: JsonElement): es2? {
        val first = if (value.isJsonArray) ii1.a(value.asJsonArray, 0) else null
        return first?.let { es2(ii1.a(it, "type", ""), ii1.a(it, "amount", 0)) }
    }

    @JvmStatic
    fun parseSafeBrowsing(obj: JsonObject): hv2 = hv2(ii1.a(obj, "enabled", false), ii1.a(obj, "url", ""))
}
