// Stand-in for the HyBid SDK's VPAID creative parameters: keeps its environment variables.
package net.pubnative.lite.sdk.vpaid.models.vpaid;

public class CreativeParams {
    private String environmentVars;

    public String getEnvironmentVars() {
        return environmentVars;
    }
}
