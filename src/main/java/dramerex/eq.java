package dramerex;

/** The build environment this SDK runs in. */
public final class eq {
    public static volatile fq b = fq.PRODUCTION;

    public static fq a() {
        return b;
    }
}
