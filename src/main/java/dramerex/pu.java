package dramerex;

/** Reader over a slice of a byte array; the flag tells whether the bytes may be shared, not copied. */
public class pu {
    public final byte[] buffer;
    public final int offset;
    public final int limit;
    public final boolean immutable;

    public pu(byte[] buffer, int offset, int length, boolean immutable) {
        this.buffer = buffer;
        this.offset = offset;
        this.limit = offset + length;
        this.immutable = immutable;
    }
}
