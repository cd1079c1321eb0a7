package app.ads.bridge;

/** The lock that the core helpers share. */
public final class CoreUtils {
    private CoreUtils() {
    }
}
