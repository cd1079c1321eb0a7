package dramerex;

/** An error the ad server reports publicly: its description and code. */
public final class kp {
    public final String a;
    public final int b;

    public kp(String description, int code) {
        this.a = description;
        this.b = code;
    }
}
