package app.ads.bridge;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs tasks on the UI thread or on one background thread, now or after a delay. */
public final class Dispatcher {
    private static final ScheduledExecutorService background = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "ad-dispatcher");
        thread.setDaemon(true);
        return thread;
    });

    private Dispatcher() {
    }

    /** Hands a result to the UI thread. */
    public static void dispatch(Runnable task) {
        UiThread.post(task);
    }

    public static void runOnUiThread(Runnable task) {
        UiThread.post(task);
    }

    public static void runAsync(Runnable task) {
        background.execute(task);
    }

    public static void runInBackground(Runnable task) {
        background.execute(task);
    }

    public static void runDelayed(Runnable task, int delayMillis) {
        background.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
