// Stand-in for the InMobi SDK's ad model: keeps its rewards.
package com.inmobi.media.ads.network.common.model;

import java.util.Map;

public class Ad {
    private Map<String, String> rewards;

    public Map<String, String> getRewards() {
        return rewards;
    }
}
