package dramerex

/** OMID media type; c is any media type other than display and video. */
enum class g52 { DISPLAY, VIDEO, c }
