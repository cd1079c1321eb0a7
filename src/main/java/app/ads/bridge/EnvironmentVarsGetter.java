/*
 * Script builtin that casts its first argument to CreativeParams and returns its environment
 * variables.
 */
package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class EnvironmentVarsGetter implements BuiltinFunction {
    @Override
    public final Object call(ArrayList args, ScriptContext context) {
        return ((CreativeParams) args.get(0)).getEnvironmentVars();
    }
}
