package dramerex

/** Impression type, numbered by the response's "impression_type". */
enum class w1(@JvmField val value: Int) { FORMAT_DEFAULT(0), THIRD_PARTY_SDK_CALLBACK(1) }
