package app.ads.bridge;

/** A global binding implemented in Java; kind tells the bridge which native object it is. */
public abstract class NativeBinding extends Binding {
    public final int kind;

    protected NativeBinding(int kind) {
        this.kind = kind;
    }
}
