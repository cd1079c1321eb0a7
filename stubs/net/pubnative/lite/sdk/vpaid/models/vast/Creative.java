// Stand-in for the HyBid SDK's VAST creative: keeps its companion ads.
package net.pubnative.lite.sdk.vpaid.models.vast;

import java.util.List;

public class Creative {
    private List<Object> companionAds;

    public List<Object> getCompanionAds() {
        return companionAds;
    }
}
