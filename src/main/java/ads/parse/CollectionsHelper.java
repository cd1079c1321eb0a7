package ads.parse;

public final class CollectionsHelper {
    /** Thrown when an element index counter has wrapped around. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
