/*
 * Bridge function that takes a VAST Creative as argument 0 and returns its companion ads
 * unchanged.
 */
package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Creative;

public final class GetCompanionAdsFunction implements BridgeFunction {
    
    @Override
    public final Object invoke(ArrayList args, ScriptContext context) {
        return ((Creative) args.get(0)).getCompanionAds();
    }
}
