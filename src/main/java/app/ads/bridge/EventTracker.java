package app.ads.bridge;

import android.os.Handler;

/** Writes values, encrypted, to the store that its handle holds. */
public final class EventTracker {
    public final ListenerHandle storage;

    public EventTracker(ListenerHandle storage) {
        this.storage = storage;
    }

    /** The handler thread that store writes are posted to. */
    public static Handler handler() {
        return AdCallbackHandler.obtainMainHandler();
    }

    public void change(String key, String value) {
        new AdCallbackHandler(storage, 0).writeEntry(key, value);
    }
}
