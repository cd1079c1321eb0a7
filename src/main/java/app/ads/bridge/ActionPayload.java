package app.ads.bridge;

/** Data that comes with a view action from the web view. */
public interface ActionPayload {
}
