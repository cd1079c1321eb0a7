package app.ads.bridge;

/** Reader position over a sequence of values. */
public interface ValueCursor {
    /** The value at the position, without moving past it. */
    Object peekValue();
}
