package dramerex;

import android.content.Context;

/** The SDK's state: b is true while it is stopped; a_4 holds the component once initialised. */
public final class gt0 {
    public static volatile boolean b;
    public static final ni1 a_4 = new ni1();

    /** Creates the SDK component on the given context. */
    public static void initialize(Context context) {
        a_4.b = new fb0(context);
        b = false;
    }
}
