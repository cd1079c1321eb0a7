package dramerex;

/** The SDK's own failure of a signal call. */
public class au0 extends RuntimeException {
    public au0(Throwable cause) {
        super(cause);
    }
}
