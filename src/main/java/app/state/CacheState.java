package app.state;

/** What a store's cache holds: no value yet, a value of some version, a failed read or a final state. */
public abstract class CacheState {
    public final int version;

    protected CacheState(int version) {
        this.version = version;
    }
}
