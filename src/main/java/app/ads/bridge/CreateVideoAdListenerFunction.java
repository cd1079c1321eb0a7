package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class CreateVideoAdListenerFunction implements BridgeFunction {
    
    @Override
    public final Object invoke(ArrayList args, ScriptContext kContext) {
        VideoAdListener listener = (VideoAdListener) args.get(0);
        return new VideoAdListenerWrapper(listener);
    }
}
