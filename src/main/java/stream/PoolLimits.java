package stream;

/** Bounds of the shared buffer pools. */
public final class PoolLimits {
    public static final int maxTotalSize = 2 * 1024 * 1024;

    private PoolLimits() {
    }
}
