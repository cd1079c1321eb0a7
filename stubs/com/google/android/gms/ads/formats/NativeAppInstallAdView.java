// Stand-in for Google Mobile Ads' NativeAppInstallAdView: keeps its iconView.
package com.google.android.gms.ads.formats;

import android.view.View;

public class NativeAppInstallAdView {
    private View iconView;

    public View getIconView() {
        return iconView;
    }
}
