/*
 * Static helpers that never return normally: each throws an unchecked exception, the state failure
 * carrying the caller's message and the null-provision failure naming the entity type.
 */
package ads.parse;

/** Failed preconditions of the generated code. */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failImmutable() {
        throw new UnsupportedOperationException();
    }

    public static void reportNullProvision(String entityType) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method: " + entityType);
    }
}
