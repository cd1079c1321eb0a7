package dramerex;

/** Immutable byte string over its array. */
public final class no3 {
    public final byte[] a;

    public no3(byte[] a) {
        this.a = a;
    }

    public byte a(int index) {
        return a[index];
    }
}
