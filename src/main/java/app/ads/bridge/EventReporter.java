package app.ads.bridge;

import java.util.ArrayList;

/** Collects the events that go into the next report. */
public final class EventReporter {
    public final ArrayList<AdEvent> events = new ArrayList<>();

    public synchronized void report(AdEvent event) {
        events.add(event);
    }
}
