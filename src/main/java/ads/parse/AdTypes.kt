package ads.parse

import dramerex.o8

/** Ad type lookup by name; an unknown name throws. */
object AdTypes {
    @JvmStatic
    fun fromName(name: String): o8 = o8.valueOf(name)
}
