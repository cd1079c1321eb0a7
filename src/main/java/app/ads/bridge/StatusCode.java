package app.ads.bridge;

/** Outcome of a bid token request. */
public enum StatusCode {
    SUCCESS,
    ERROR
}
