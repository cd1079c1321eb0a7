package app.ads.bridge;

import java.util.HashMap;
import java.util.Map;

/** The global bindings a script sees, by name. */
public final class Globals {
    private final Map<String, Binding> bindings = new HashMap<>();

    public void put(String name, Binding binding) {
        bindings.put(name, binding);
    }

    public Binding find(String name) {
        return bindings.get(name);
    }
}
