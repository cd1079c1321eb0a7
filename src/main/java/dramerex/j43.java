package dramerex;

import ads.parse.TimeUnitCompat;

import com.google.common.reflect.z_2;

/** Signal timeout tiers; a is the timeout as a kotlin.time.Duration. */
public enum j43 {
    MEDIUM(z_2.A0(1000L, TimeUnitCompat.MILLISECONDS));

    public final long a;

    j43(long timeout) {
        this.a = timeout;
    }
}
