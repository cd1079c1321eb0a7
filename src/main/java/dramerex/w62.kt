package dramerex

/** OMID impression owner. */
enum class w62 { NONE, JAVASCRIPT }
