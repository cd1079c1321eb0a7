/*
 * Reads the session's config under the state's monitor, then, after releasing the lock, hands the
 * config's JSON text to the listener if one is set.
 */
package app.ads.bridge;

import org.json.JSONObject;

/** Tells the session's listener of its current config. */
public final class SessionTask implements Runnable {
    public final SessionState state;
    public final int kind;

    public SessionTask(SessionState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        JSONObject config;
        synchronized (state) {
            config = state.config;
        }
        if (state.listener != null) {
            state.listener.setConfig(config.toString());
        }
    }
}
