// Stand-in for the Pangle SDK's reward item: keeps its reward name.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    private final String rewardName;

    public PAGRewardItem(String rewardName) {
        this.rewardName = rewardName;
    }

    public String getRewardName() {
        return rewardName;
    }
}
