package app.ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

import bridge.ErrorReporter;

public final class StoreViewGetter implements BridgeCall {
    @Override
    public final Object call(ArrayList args, CallContext context) {
        return ((UnifiedNativeAdView) ErrorReporter.argumentAt(args, 0, UnifiedNativeAdView.class)).getStoreView();
    }
}
