// Stand-in for the GDT SDK's rewarded video ad: keeps its reward ad type.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
    private int rewardAdType;

    public int getRewardAdType() {
        return rewardAdType;
    }
}
