package app.ads.bridge;

/** A holder of a value. */
public abstract class BaseHolder {
}
