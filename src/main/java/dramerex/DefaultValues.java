package dramerex;

import java.util.HashMap;

/** A fresh, empty set of default values, one for each call of create(). */
public final class DefaultValues extends HashMap<String, Object> {
    public static DefaultValues create() {
        return new DefaultValues();
    }
}
