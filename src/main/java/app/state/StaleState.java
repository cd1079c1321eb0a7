package app.state;

/** A read failed; any newer state replaces this one. */
public final class StaleState extends CacheState {
    public final Throwable cause;

    public StaleState(Throwable cause, int version) {
        super(version);
        this.cause = cause;
    }
}
