// Stand-in for the InMobi SDK's ad set: keeps its ads.
package com.inmobi.media.ads.network.common.model;

import java.util.List;

public class AdSet {
    private List<Ad> ads;

    public List<Ad> getAds() {
        return ads;
    }
}
