package dramerex;

/** A signal call that was cancelled. */
public class dt0 extends au0 {
    public dt0(Throwable cause) {
        super(cause);
    }
}
