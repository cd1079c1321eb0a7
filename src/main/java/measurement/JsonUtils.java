/*
 * Builds JSON pieces of measurement events. createBounds puts x, y, width and height into a new
 * JSONObject, and if a put throws JSONException it logs the error and returns the keys filled so
 * far.
 */
package measurement;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON pieces of measurement events. */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static JSONObject createBounds(int x, int y, int width, int height) {
        JSONObject bounds = new JSONObject();
        try {
            bounds.put("x", x);
            bounds.put("y", y);
            bounds.put("width", width);
            bounds.put("height", height);
        } catch (JSONException e) {
            logging.Logger.error("Error with creating viewStateObject", e);
        }
        return bounds;
    }
}
