// Stand-in for the BidMachine SDK's rewarded ad listener.
package io.bidmachine.rewarded;

public interface RewardedListener {
}
