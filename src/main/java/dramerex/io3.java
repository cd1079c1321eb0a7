package dramerex;

/** A long value. */
public final class io3 {
    public final long a;

    public io3(long a) {
        this.a = a;
    }
}
