package app.state;

/** The store was closed; the cache keeps this state for good. */
public final class FinalState extends CacheState {
    public final Throwable cause;

    public FinalState(Throwable cause) {
        super(Integer.MAX_VALUE);
        this.cause = cause;
    }
}
