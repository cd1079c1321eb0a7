package app.ads.bridge;

import android.os.Handler;

import org.json.JSONObject;

/** The session config, its store, its refresh and retry settings and who is told of a new config. */
public final class SessionState {
    public static final String FIRST_VALUE_KEY = "session_first_value";
    public static final String CONFIG_KEY = "session_config";

    public final EventTracker eventTracker;
    /** Sends the session request again. */
    public final Runnable requester;
    public final ConfigListener listener;
    /** The config flag that asks for a report once the retries are used up. */
    public final String reportKey;
    public final int refreshInterval;
    public final int retryInterval;
    public final int retryLimit;
    public Handler handler;
    public JSONObject config = new JSONObject();
    public boolean firstValueStored;
    public int retryCount;

    public SessionState(EventTracker eventTracker, Handler handler, Runnable requester, ConfigListener listener,
            String reportKey, int refreshInterval, int retryInterval, int retryLimit) {
        this.eventTracker = eventTracker;
        this.handler = handler;
        this.requester = requester;
        this.listener = listener;
        this.reportKey = reportKey;
        this.refreshInterval = refreshInterval;
        this.retryInterval = retryInterval;
        this.retryLimit = retryLimit;
    }

    public synchronized void apply(JSONObject json) {
        config = json;
    }

    public void persist() {
        JSONObject current;
        synchronized (this) {
            current = config;
        }
        eventTracker.change(CONFIG_KEY, current.toString());
    }

    public int maxRetries() {
        return retryLimit;
    }
}
