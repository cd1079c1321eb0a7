package app.ads.bridge;

import org.json.JSONObject;

/** Keeps the last well-formed config. */
public final class ConfigRecorder {
    public JSONObject config;
}
