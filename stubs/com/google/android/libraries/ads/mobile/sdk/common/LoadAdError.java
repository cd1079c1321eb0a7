// Stand-in for the mobile ads SDK's load error: the code and message of a failed load.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
