package app.ads.bridge;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds report objects from the values that every report carries and those added on request. */
public final class ReportBuilder {
    public final JSONObject base = new JSONObject();
    public final JSONObject details = new JSONObject();
    public final JSONObject session = new JSONObject();
    public final JSONObject device = new JSONObject();

    /** A new report with the base values, the extra values if given, and each section whose flag is set. */
    public JSONObject build(JSONObject extra, boolean withDetails, boolean withSession, boolean withDevice)
            throws JSONException {
        JSONObject report = new JSONObject();
        copy(base, report);
        if (extra != null) {
            copy(extra, report);
        }
        if (withDetails) {
            copy(details, report);
        }
        if (withSession) {
            copy(session, report);
        }
        if (withDevice) {
            copy(device, report);
        }
        return report;
    }

    private static void copy(JSONObject from, JSONObject to) throws JSONException {
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            to.put(key, from.get(key));
        }
    }
}
