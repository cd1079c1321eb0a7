package app.ads.bridge;

/** An event queued while a report upload runs. */
public final class QueuedEvent {
    public final AdEvent event;

    public QueuedEvent(AdEvent event) {
        this.event = event;
    }
}
