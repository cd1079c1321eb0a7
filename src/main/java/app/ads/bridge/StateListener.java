package app.ads.bridge;

/** Told when a StateMonitor pauses or refreshes. */
public interface StateListener {
    void onPaused();

    void onRefreshed();
}
