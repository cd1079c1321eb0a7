package ads.parse

/** Patterns that RegexMatcher finds in text. */
object Patterns {
    /** A dotted version number, such as 23.4.0, as group 1. */
    @JvmField val regex = Regex("""(\d+(?:\.\d+)+)""")
}
