package app.ads.bridge;

/** A Runnable whose work is execute(), run on a background handler. */
public abstract class BackgroundTask implements Runnable {
    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
