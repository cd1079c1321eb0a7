// Stand-in for the mobile ads SDK's load callback: told how an ad load ended.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface AdLoadCallback {
    void onAdFailedToLoad(LoadAdError error);
}
