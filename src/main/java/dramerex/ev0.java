package dramerex;

/** A signal call that timed out. */
public class ev0 extends au0 {
    public ev0(Throwable cause) {
        super(cause);
    }
}
