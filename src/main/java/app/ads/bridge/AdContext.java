/*
 * Pairs one placement name with its AdManager and a mutable list of cached ads; buildParams turns
 * a context and an optional activity into event parameters.
 */
package app.ads.bridge;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** One placement's context: its manager and the ads read from the cache. */
public final class AdContext {
    public final AdManager manager;
    public final String placement;
    public List<CachedAd> cachedAds = new ArrayList<>();

    public AdContext(AdManager manager, String placement) {
        this.manager = manager;
        this.placement = placement;
    }

    public static HashMap<String, Object> buildParams(AdContext context, Activity activity) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("placement", context.placement);
        // A null activity still puts the key, mapped to null; otherwise the value is the
        // activity's fully qualified class name.
        params.put("activity", activity == null ? null : activity.getClass().getName());
        return params;
    }
}
