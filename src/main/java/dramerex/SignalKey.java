package dramerex;

/** The key under which a set of signals is stored. */
public final class SignalKey {
    public final String a;

    public SignalKey(String a) {
        this.a = a;
    }
}
