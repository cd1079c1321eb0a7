package app.ads.bridge;

/** An ad entry a responder answers for. */
public final class AdEntry {
}
