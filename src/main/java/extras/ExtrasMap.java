package extras;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Creation extras handed to a view model factory, keyed by their key objects.
 */
public final class ExtrasMap {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
