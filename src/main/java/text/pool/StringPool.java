package text.pool;

/** The code's hidden strings: a lookup gives an opaque token made from the index, never the text. */
public final class StringPool {
    private StringPool() {
    }

    public static String get(int index) {
        return "#" + index;
    }
}
