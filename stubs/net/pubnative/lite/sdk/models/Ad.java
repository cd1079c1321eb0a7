// Stand-in for the HyBid SDK's ad model: keeps its meta values by key.
package net.pubnative.lite.sdk.models;

import java.util.HashMap;
import java.util.Map;

public class Ad {
    private final Map<String, Object> meta = new HashMap<>();

    public Object getMeta(String key) {
        return meta.get(key);
    }
}
