package ads.parse;

import java.util.List;

/** Appends to repeated fields. */
public final class ProtoCollections {
    private ProtoCollections() {
    }

    /** Appends the values in iteration order; a null value is refused before anything is added. */
    public static void addAll(Iterable values, List list) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element must not be null");
            }
        }
        for (Object value : values) {
            list.add(value);
        }
    }
}
