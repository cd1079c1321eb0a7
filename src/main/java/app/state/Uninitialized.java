package app.state;

/** The cache before anything was read or written. */
public final class Uninitialized extends CacheState {
    public static final Uninitialized INSTANCE = new Uninitialized();

    private Uninitialized() {
        super(-1);
    }
}
