package app.ads.bridge;

/** A request a responder answers. */
public final class AdRequest {
}
