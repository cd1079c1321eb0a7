// Stand-in for the Mintegral SDK's campaign: keeps its ad zip.
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {
    private String adZip;

    public String getAdZip() {
        return adZip;
    }

    public void setAdZip(String adZip) {
        this.adZip = adZip;
    }
}
