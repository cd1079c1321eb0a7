// Stand-in for the HyBid SDK's VAST static resource: keeps its creative type.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class StaticResource {
    private final String creativeType;

    public StaticResource(String creativeType) {
        this.creativeType = creativeType;
    }

    public String getCreativeType() {
        return creativeType;
    }
}
