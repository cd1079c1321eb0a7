package app.ads.bridge;

/** A response: status (reason a, code b), body and how long the request took. */
public final class HttpResponse {
    public final com.google.common.net.a_2 status;
    public final String body;
    public final long durationMillis;

    public HttpResponse(com.google.common.net.a_2 status, String body, long durationMillis) {
        this.status = status;
        this.body = body;
        this.durationMillis = durationMillis;
    }
}
