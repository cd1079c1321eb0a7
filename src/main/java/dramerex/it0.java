package dramerex;

/** A signal call that failed with an unexpected exception. */
public class it0 extends au0 {
    public it0(Throwable cause) {
        super(cause);
    }
}
