package dramerex;

import android.content.Context;

import java.util.function.Supplier;

/** The SDK component: its context (c) and its load runner (T2). */
public final class fb0 {
    public final Context c;
    public final Supplier<uc1> T2;

    fb0(Context context) {
        this.c = context;
        uc1 loads = new uc1();
        this.T2 = () -> loads;
    }
}
