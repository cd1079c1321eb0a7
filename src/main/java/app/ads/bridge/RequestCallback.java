package app.ads.bridge;

/** Answers a report upload. */
public interface RequestCallback {
    void onRequestComplete(HttpResponse response);

    void onRequestFailed(HttpResponse response, String description);
}
