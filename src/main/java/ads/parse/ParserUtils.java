package ads.parse;

/** Arithmetic of the generated code. */
public final class ParserUtils {
    private ParserUtils() {
    }

    public static int combine(int a, int b, int c, int d) {
        return a + b - c + d;
    }
}
