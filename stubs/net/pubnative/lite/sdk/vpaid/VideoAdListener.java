// Stand-in for the HyBid SDK's video ad listener.
package net.pubnative.lite.sdk.vpaid;

public interface VideoAdListener {
}
