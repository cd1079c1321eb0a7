/*
 * Bridge function that sets the VideoAdListener given as argument 1 on the VideoAd given as
 * argument 0, then returns null.
 */
package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class SetVideoAdListenerFunction implements BridgeFunction {
    
    @Override
    public final Object invoke(ArrayList args, ScriptContext context) {
        ((VideoAd) args.get(0)).setAdListener((VideoAdListener) args.get(1));
        return null;
    }
}
