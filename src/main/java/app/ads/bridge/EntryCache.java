package app.ads.bridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Cached keys by name; an entry older than the time to live is no longer used. */
public final class EntryCache {
    public static final long DEFAULT_TTL_MILLIS = 5 * 60 * 1000L;

    public final Map<String, CachedKey> entries = new ConcurrentHashMap<>();
    public final long ttlMillis;

    public EntryCache() {
        this.ttlMillis = DEFAULT_TTL_MILLIS;
    }
}
