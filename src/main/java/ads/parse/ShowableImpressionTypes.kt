package ads.parse

import dramerex.z1

/** z1 lookup by the number that "showable_impression_type" gives; an unknown number throws. */
object ShowableImpressionTypes {
    @JvmStatic
    fun fromValue(value: Int): z1 =
        z1.entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("showable_impression_type: $value")
}
