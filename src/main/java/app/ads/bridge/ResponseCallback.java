package app.ads.bridge;

/** Answers a session request. */
public interface ResponseCallback {
    void onSuccess(HttpResponse response);

    void onFailure(HttpResponse response, String message);
}
