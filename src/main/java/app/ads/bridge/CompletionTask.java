package app.ads.bridge;

/** Ends a report upload that did not succeed: status 0 failed request, 1 refused. */
public final class CompletionTask implements Runnable {
    public final AdCallbackHandler handler;

    public CompletionTask(AdCallbackHandler handler, int status) {
        this.handler = handler;
    }

    @Override
    public void run() {
        finish(handler, false);
    }

    /** Clears the manager's loading flag and records the result. */
    public static void finish(AdCallbackHandler handler, boolean succeeded) {
        AdManager manager = (AdManager) ((com.google.crypto.tink.jwt.d) handler.target).d;
        synchronized (manager) {
            manager.loading = false;
        }
        manager.update(succeeded);
    }
}
