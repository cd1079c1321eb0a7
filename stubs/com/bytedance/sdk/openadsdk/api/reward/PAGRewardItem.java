// Stand-in for the Pangle SDK's reward item: keeps its reward name.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    private String rewardName;

    public String getRewardName() {
        return rewardName;
    }
}
