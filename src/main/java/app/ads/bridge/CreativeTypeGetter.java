/*
 * Script builtin that casts its first argument to StaticResource and returns its creative type.
 */
package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class CreativeTypeGetter implements BuiltinFunction {
    @Override
    public final Object call(ArrayList args, ScriptContext context) {
        return ((StaticResource) args.get(0)).getCreativeType();
    }
}
