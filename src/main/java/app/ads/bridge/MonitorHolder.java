package app.ads.bridge;

/** Holds the StateMonitor that state actions work on. */
public final class MonitorHolder {
    public final Object monitor;

    public MonitorHolder(StateMonitor monitor) {
        this.monitor = monitor;
    }
}
