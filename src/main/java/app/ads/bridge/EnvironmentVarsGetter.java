package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class EnvironmentVarsGetter implements BridgeCall {
    @Override
    public final Object call(ArrayList args, CallContext context) {
        return ((CreativeParams) args.get(0)).getEnvironmentVars();
    }
}
