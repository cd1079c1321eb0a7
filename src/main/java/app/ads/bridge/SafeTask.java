package app.ads.bridge;

import logging.Logger;

/** A Runnable whose work may throw: a failure goes to onError instead of the thread. */
public abstract class SafeTask implements Runnable {
    public abstract void execute() throws Exception;

    public void onError(Throwable th) {
        Logger.error(getClass().getSimpleName(), th);
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Throwable th) {
            onError(th);
        }
    }
}
