package app.ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class AdZipGetter implements BridgeCall {
    @Override
    public final Object call(ArrayList args, CallContext context) {
        return ((CampaignEx) args.get(0)).getAdZip();
    }
}
