package dramerex

/** Preload sort strategy, numbered by the response's "preload_sort_type". */
enum class tg2(@JvmField val value: Int) { FIFO(0) }
