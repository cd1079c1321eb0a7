/*
 * Script builtin that casts its first argument to TJPlacementData and returns its HTTP response.
 */
package app.ads.bridge;

import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

public final class PlacementHttpResponseGetter implements BuiltinFunction {
    @Override
    public final Object call(ArrayList args, ScriptContext context) {
        return ((TJPlacementData) args.get(0)).getHttpResponse();
    }
}
