package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class CreativeTypeGetter implements BridgeCall {
    @Override
    public final Object call(ArrayList args, CallContext context) {
        return ((StaticResource) args.get(0)).getCreativeType();
    }
}
