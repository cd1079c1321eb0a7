// Stand-in for androidx.lifecycle.ViewModelStore: keeps view models by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class ViewModelStore {
    private final Map<String, ViewModel> map = new LinkedHashMap<>();

    public final void put(String key, ViewModel model) {
        map.put(key, model);
    }

    public final ViewModel get(String key) {
        return map.get(key);
    }
}
