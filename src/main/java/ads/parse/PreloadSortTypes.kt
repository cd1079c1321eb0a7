package ads.parse

import dramerex.tg2

/** tg2 lookup by the number that "preload_sort_type" gives; an unknown number throws. */
object PreloadSortTypes {
    @JvmStatic
    fun fromValue(value: Int): tg2 =
        tg2.entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("preload_sort_type: $value")
}
