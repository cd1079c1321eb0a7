// Stand-in for the HyBid SDK's VAST static resource: keeps its creative type.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class StaticResource {
    private String creativeType;

    public String getCreativeType() {
        return creativeType;
    }
}
