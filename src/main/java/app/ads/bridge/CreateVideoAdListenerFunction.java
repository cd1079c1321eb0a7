/*
 * Bridge function that takes a VideoAdListener as argument 0, wraps it in a new
 * VideoAdListenerWrapper and returns the wrapper.
 */
package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class CreateVideoAdListenerFunction implements BridgeFunction {
    
    @Override
    public final Object invoke(ArrayList args, ScriptContext context) {
        return new VideoAdListenerWrapper((VideoAdListener) args.get(0));
    }
}
