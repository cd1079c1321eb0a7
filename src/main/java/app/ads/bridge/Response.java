package app.ads.bridge;

/** A responder's answer: accepted or rejected, with an optional payload. */
public final class Response {
    public final Object payload;
    public boolean accepted;
    public boolean rejected;

    public Response(Object payload) {
        this.payload = payload;
    }
}
