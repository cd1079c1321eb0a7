// Stand-in for the BidMachine SDK's rewarded ad: keeps its listener.
package io.bidmachine.rewarded;

public class RewardedAd {
    private RewardedListener listener;

    public RewardedListener getListener() {
        return listener;
    }

    public void setListener(RewardedListener listener) {
        this.listener = listener;
    }
}
