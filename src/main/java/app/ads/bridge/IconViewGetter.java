/*
 * Script builtin that returns the icon view of the NativeAppInstallAdView passed as its first
 * argument.
 */
package app.ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

import bridge.ErrorReporter;

public final class IconViewGetter implements BuiltinFunction {
    @Override
    public final Object call(ArrayList args, ScriptContext context) {
        // The argument is fetched through ErrorReporter.argumentAt with the expected class, not by
        // a plain cast.
        return ((NativeAppInstallAdView) ErrorReporter.argumentAt(args, 0, NativeAppInstallAdView.class)).getIconView();
    }
}
