package app.ads.bridge;

/** An object that wraps another and hands it back. */
public interface Wrapped {
    Object unwrap();
}
