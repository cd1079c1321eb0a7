package dramerex

/** An ad config key that the parser does not know. */
class t1_2(@JvmField val key: String) : Exception("Unknown ad config key: $key")
