// Stand-in for Firebase Crashlytics' CrashlyticsCore: b removes the crash marker and tells whether it was there.
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsCore {
    private boolean crashMarker;

    public CrashlyticsCore(boolean crashMarker) {
        this.crashMarker = crashMarker;
    }

    public static Boolean b(CrashlyticsCore core) {
        boolean present = core.crashMarker;
        core.crashMarker = false;
        return present;
    }
}
