// Stand-in for Google Mobile Ads' UnifiedNativeAdView: keeps its storeView.
package com.google.android.gms.ads.formats;

import android.view.View;

public class UnifiedNativeAdView {
    private View storeView;

    public View getStoreView() {
        return storeView;
    }
}
