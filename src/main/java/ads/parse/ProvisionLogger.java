package ads.parse;

/** Reports a provision that gave null. */
public final class ProvisionLogger {
    private ProvisionLogger() {
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }
}
