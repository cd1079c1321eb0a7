package dramerex;

import java.util.Map;

/**
 * Task that takes one entry out of a cache and gives its value.
 */
public final class ul0 {
    private final Map<Object, Object> cache;
    private final Object key;

    public ul0(Map<Object, Object> cache, Object key) {
        this.cache = cache;
        this.key = key;
    }

    public Object b() {
        synchronized (cache) {
            return cache.remove(key);
        }
    }
}
