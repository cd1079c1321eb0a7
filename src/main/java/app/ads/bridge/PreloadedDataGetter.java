/*
 * Script builtin that casts its first argument to DependencyHolder and returns its preloaded data.
 */
package app.ads.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class PreloadedDataGetter implements BuiltinFunction {
    @Override
    public final Object call(ArrayList args, ScriptContext context) {
        return ((DependencyHolder) args.get(0)).getPreloadedData();
    }
}
