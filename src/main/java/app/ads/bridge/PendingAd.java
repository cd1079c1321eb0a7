package app.ads.bridge;

import java.util.function.IntConsumer;

/** An ad waiting on the manager; its listener gets a status code. */
public final class PendingAd {
    public final String id;
    public final IntConsumer listener;

    public PendingAd(String id, IntConsumer listener) {
        this.id = id;
        this.listener = listener;
    }
}
