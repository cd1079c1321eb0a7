/*
 * Bridge function that takes an AdInfo as argument 0 and returns its ad unit id.
 */
package app.ads.bridge;

import com.yandex.mobile.ads.common.AdInfo;

import java.util.ArrayList;

public final class GetAdUnitIdFunction implements BridgeFunction {
    
    @Override
    public final Object invoke(ArrayList args, ScriptContext context) {
        return ((AdInfo) args.get(0)).getAdUnitId();
    }
}
