package app.ads.bridge;

/** Tag of the core helpers. */
public final class CoreUtils {
    public static final String TAG = "CoreUtils";

    private CoreUtils() {
    }
}
