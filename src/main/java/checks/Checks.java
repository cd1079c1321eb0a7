package checks;

/** Guards for code paths that must never be taken. */
public final class Checks {
    private Checks() {
    }

    public static void unreachable() {
        throw new IllegalStateException("Unreachable state");
    }
}
