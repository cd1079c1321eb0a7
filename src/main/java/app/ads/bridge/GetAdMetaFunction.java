/*
 * Bridge function that reads meta from an Ad: argument 0 is the Ad, and argument 1 is the String
 * key passed to getMeta.
 */
package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class GetAdMetaFunction implements BridgeFunction {
    
    @Override
    public final Object invoke(ArrayList args, ScriptContext context) {
        String key = (String) args.get(1);
        return ((Ad) args.get(0)).getMeta(key);
    }
}
