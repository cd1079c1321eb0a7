package app.ads.bridge;

/** A measurement session that a tracked view or web view belongs to. */
public interface AdSession {
}
