/*
 * Script builtin that returns the store view of the UnifiedNativeAdView passed as its first
 * argument.
 */
package app.ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

import bridge.ErrorReporter;

public final class StoreViewGetter implements BuiltinFunction {
    @Override
    public final Object call(ArrayList args, ScriptContext context) {
        // The argument is fetched through ErrorReporter.argumentAt with the expected class, not by
        // a plain cast.
        return ((UnifiedNativeAdView) ErrorReporter.argumentAt(args, 0, UnifiedNativeAdView.class)).getStoreView();
    }
}
