package dramerex;

import com.google.android.libraries.ads.mobile.sdk.common.PrecisionType;

/** An ad's paid value: type, value, precision and currency. */
public final class i9 {
    public final k9 a;
    public final long b;
    public final PrecisionType c;
    public final String d;

    public i9(k9 type, long value, PrecisionType precision, String currency) {
        this.a = type;
        this.b = value;
        this.c = precision;
        this.d = currency;
    }
}
