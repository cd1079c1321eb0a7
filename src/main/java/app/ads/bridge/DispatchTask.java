package app.ads.bridge;

import java.util.List;

import org.json.JSONObject;

/** Hands one value to its receiver; the kind names the pair. */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object value;

    public DispatchTask(int kind, Object receiver, Object value) {
        this.kind = kind;
        this.receiver = receiver;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            // an event to the reporter
            case 3 -> ((EventReporter) receiver).report((AdEvent) value);
            // cached ads to the loading task's context
            case 5 -> ((LoadCachedAdsTask) receiver).context.cachedAds = (List<CachedAd>) value;
            // a built report to the manager's upload, answered by a kind-8 handler
            case 16 -> {
                com.google.crypto.tink.jwt.d token = (com.google.crypto.tink.jwt.d) ((WebViewTask) receiver).url;
                ((AdManager) token.d).upload((JSONObject) value, new AdCallbackHandler(token, 8));
            }
            // an event name to the ad queue
            case 18 -> ((AdQueue) receiver).add((String) value);
            // a successful upload's completion
            case 20 -> CompletionTask.finish((AdCallbackHandler) receiver, true);
            default -> throw new IllegalStateException("kind " + kind);
        }
    }
}
