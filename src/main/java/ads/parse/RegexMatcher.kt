package ads.parse

public interface RegexMatcher {
    public suspend fun text(): Any? = null
    public suspend fun resolve(): Any?

    // Returns the first capture group of the pattern found in text(), or null.
    public suspend fun matchGroup(): String? {
        val s = text() as String?
        if (s != null) {
            val match = Patterns.regex.find(s)
            if (match != null) {
                // Patterns.regex needs at least one capture group, or groupValues[1] throws
                // IndexOutOfBoundsException.
                return match.groupValues[1]
            }
        }
        return null
    }
}
