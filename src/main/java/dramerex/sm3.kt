package dramerex

/** Banner size kind. */
enum class sm3 { FLUID_RECTANGLE, FIXED_RECTANGLE }
