package dramerex;

/** What a traced call is about: the signal (`a`), its detail (`b`) and flags (`c`). */
public final class g23 {
    public final vu0 a;
    public final Object b;
    public final int c;

    public g23(vu0 a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
