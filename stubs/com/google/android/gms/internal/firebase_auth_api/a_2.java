// Stand-in for a Play services internal string helper: a hidden part followed by a value.
package com.google.android.gms.internal.firebase_auth_api;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class a_2 {
    private a_2() {
    }

    public static String k(String data, String key, Object value) {
        return StringFog.decrypt(data, key) + value;
    }
}
