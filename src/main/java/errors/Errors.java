package errors;

/** Fails with a message joined from its parts. */
public final class Errors {
    private Errors() {
    }

    public static void fail(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        throw new IllegalStateException(sb.toString());
    }
}
