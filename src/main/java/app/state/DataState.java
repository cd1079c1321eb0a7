package app.state;

/** A cached value with its hash and the version it was written under. */
public final class DataState extends CacheState {
    public final int valueHash;
    public final Object value;

    public DataState(int valueHash, int version, Object value) {
        super(version);
        this.valueHash = valueHash;
        this.value = value;
    }
}
