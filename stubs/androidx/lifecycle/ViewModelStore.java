// Stand-in for androidx.lifecycle.ViewModelStore: keeps view models by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class ViewModelStore {
    private final Map<String, v0_2> map = new LinkedHashMap<>();

    public final void put(String key, v0_2 model) {
        map.put(key, model);
    }

    public final v0_2 get(String key) {
        return map.get(key);
    }
}
