package ads.parse

import dramerex.w1

/** w1 lookup by the number that "impression_type" gives; an unknown number throws. */
object ImpressionTypes {
    @JvmStatic
    fun fromValue(value: Int): w1 =
        w1.entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("impression_type: $value")
}
