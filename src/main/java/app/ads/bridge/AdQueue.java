package app.ads.bridge;

import java.util.ArrayList;

/** Keeps the names of ad events in the order they were queued. */
public final class AdQueue {
    public final ArrayList<String> events = new ArrayList<>();

    public synchronized void add(String event) {
        events.add(event);
    }
}
