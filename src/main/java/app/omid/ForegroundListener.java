package app.omid;

/**
 * Receives changes of the application's foreground state.
 */
public interface ForegroundListener {
    /**
     * Called with the new state; true means the application is in the foreground.
     */
    void onForegroundChanged(boolean inForeground);
}
