package dramerex;

import java.io.OutputStream;

/** Output of encoded bytes. */
public final class ip3 {
    public final OutputStream a;

    public ip3(OutputStream a) {
        this.a = a;
    }
}
