package geometry;

import org.json.JSONObject;

/** View bounds as JSON: x, y, width, height, built as measurement events build them. */
public final class BoundsJson {
    private BoundsJson() {
    }

    public static JSONObject create(int x, int y, int width, int height) {
        return measurement.JsonUtils.createBounds(x, y, width, height);
    }
}
