package app.ads.bridge;

import java.util.ArrayList;
import java.util.function.BiConsumer;

import org.json.JSONObject;

/** Sends ad events to its reporter and uploads reports through the uploader it is given. */
public final class AdManager {
    public final EventReporter reporter;
    public final AdQueue queue;
    public final ArrayList<PendingAd> pendingAds = new ArrayList<>();
    /** Sends a report and answers through the callback; the app's network layer. */
    public final BiConsumer<JSONObject, RequestCallback> uploader;
    public boolean loading;
    public int updates;
    public boolean lastUpdateSucceeded;

    public AdManager(EventReporter reporter, AdQueue queue, BiConsumer<JSONObject, RequestCallback> uploader) {
        this.reporter = reporter;
        this.queue = queue;
        this.uploader = uploader;
    }

    public void sendEvent(String name, Object params, Object unused1, Object unused2) {
        reporter.report(new AdEvent(name, params));
    }

    /** Starts an upload; the callback ends it. */
    public void upload(JSONObject report, RequestCallback callback) {
        synchronized (this) {
            loading = true;
        }
        uploader.accept(report, callback);
    }

    /** Records the end of a load or upload. */
    public synchronized void update(boolean succeeded) {
        updates++;
        lastUpdateSucceeded = succeeded;
    }
}
