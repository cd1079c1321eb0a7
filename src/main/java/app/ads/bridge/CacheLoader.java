package app.ads.bridge;

/** Where cached ads are read from: a tracker's store and the key prefix of the entries. */
public final class CacheLoader {
    public final EventTracker tracker;
    public final String keyPrefix;

    public CacheLoader(EventTracker tracker, String keyPrefix) {
        this.tracker = tracker;
        this.keyPrefix = keyPrefix;
    }

    public static String tagOf(CacheLoader loader) {
        return "CacheLoader[" + loader.keyPrefix + "]";
    }
}
