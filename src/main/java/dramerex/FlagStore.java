package dramerex;

import ads.parse.FlagSource;

/** Reads typed flags from a FlagSource, with the caller's default when a flag is unset. */
public abstract class FlagStore {
    /** The stored text is the value. */
    public static final int STRING_TYPE = 0;
    /** The stored text is read as a boolean. */
    public static final int BOOLEAN_TYPE = 1;

    private final FlagSource source;

    protected FlagStore(FlagSource source) {
        this.source = source;
    }

    protected final Object getFlag(String key, Object defaultValue, int type) {
        String raw = source.get(key);
        if (raw == null) {
            return defaultValue;
        }
        return type == BOOLEAN_TYPE ? Boolean.valueOf(raw) : raw;
    }
}
