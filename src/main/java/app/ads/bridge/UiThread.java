/*
 * Posts runnables to the main looper through one Handler, created on first use.
 */
package app.ads.bridge;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main (UI) thread. */
public final class UiThread {
    private static Handler handler;

    private UiThread() {
    }

    /**
     * Synchronized so that concurrent first calls create only one Handler.
     */
    public static synchronized void post(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }
}
