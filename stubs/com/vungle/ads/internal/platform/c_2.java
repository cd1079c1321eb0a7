// Stand-in for Vungle's platform info: keeps the app set id it is given.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public final class c_2 {
    public String appSetId;

    public static void a(c_2 platform, AppSetIdInfo info) {
        platform.appSetId = info.getId();
    }
}
