package dramerex;

import ads.parse.FlagSource;

import com.google.gson.JsonObject;

/** The SDK's flags: a flag's stored text read through its do_ type, or the default when unset. */
public final class hq0 {
    /** The default signal timeouts, keyed by signal number. */
    public final JsonObject C = new JsonObject();

    private final FlagSource source;

    public hq0(FlagSource source) {
        this.source = source;
    }

    public Object a(String key, Object defaultValue, do_ type) {
        String raw = source.get(key);
        return raw == null ? defaultValue : type.read(raw);
    }
}
