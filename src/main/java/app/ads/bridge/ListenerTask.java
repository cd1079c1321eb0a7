package app.ads.bridge;

/** Gives a pending ad's listener a status code. */
public final class ListenerTask implements Runnable {
    public final PendingAd ad;
    public final int code;

    public ListenerTask(PendingAd ad, int code) {
        this.ad = ad;
        this.code = code;
    }

    @Override
    public void run() {
        ad.listener.accept(code);
    }
}
