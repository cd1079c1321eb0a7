/*
 * Provides the bridge's network integration for FairBid, which it reports as its SDK class. Each
 * createAdapter call builds a new FairBidAdapter.
 */
package app.ads.bridge;

import com.fyber.FairBid;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FairBidNetwork extends NetworkIntegration {
    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }
    
    @Override
    public final SdkAdapter createAdapter() {
        // Each call returns a fresh FairBidAdapter, so callers do not share adapter state through
        // this class.
        return new FairBidAdapter(StringFog.decrypt("", ""));
    }
    
    @Override
    public final Class getSdkClass() {
        return FairBid.class;
    }
    
    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }
}
