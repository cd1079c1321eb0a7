package app.ads.bridge;

import com.inmobi.media.ads.network.common.model.Ad;

import java.util.ArrayList;

public final class AdRewardsGetter implements BridgeCall {
    @Override
    public final Object call(ArrayList args, CallContext context) {
        return ((Ad) args.get(0)).getRewards();
    }
}
