package app.ads.bridge;

import java.util.HashSet;

/** Keeps a paused flag and the listeners that are told of pauses and refreshes. */
public final class StateMonitor {
    public final HashSet<StateListener> listeners = new HashSet<>();
    public boolean paused;

    /** Tells each listener, from a copy of the set, that the state was refreshed. */
    public void refresh() {
        HashSet<StateListener> snapshot;
        synchronized (this) {
            snapshot = new HashSet<>(listeners);
        }
        for (StateListener listener : snapshot) {
            listener.onRefreshed();
        }
    }
}
