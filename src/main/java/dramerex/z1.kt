package dramerex

/** Showable impression type, numbered by the response's "showable_impression_type". */
enum class z1(@JvmField val value: Int) { FORMAT_DEFAULT(0), THIRD_PARTY_SDK_CALLBACK(1) }
