package app.ads.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers. */
public final class JsonUtil {
    private JsonUtil() {
    }

    /** A copy of the object: deep copies nested values too, otherwise they are shared. */
    public static JSONObject copy(JSONObject source, boolean deep) throws JSONException {
        if (deep) {
            return new JSONObject(source.toString());
        }
        JSONObject copy = new JSONObject();
        for (java.util.Iterator<String> keys = source.keys(); keys.hasNext();) {
            String key = keys.next();
            copy.put(key, source.get(key));
        }
        return copy;
    }
}
