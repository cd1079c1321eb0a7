// Stand-in for the HyBid SDK's video ad: keeps its listener.
package net.pubnative.lite.sdk.vpaid;

public class VideoAd {
    private VideoAdListener adListener;

    public void setAdListener(VideoAdListener adListener) {
        this.adListener = adListener;
    }
}
