package dramerex;

/** A server response: its status code and body. */
public final class tp1 {
    public final int a;
    public final String b;

    public tp1(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
