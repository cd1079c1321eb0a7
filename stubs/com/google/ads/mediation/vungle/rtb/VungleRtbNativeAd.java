// Stand-in for the mediation adapter's native ad: holds the callback that its video events go to.
package com.google.ads.mediation.vungle.rtb;

public class VungleRtbNativeAd {
    /** The mediation callback of the native ad's video. */
    public interface VideoCallback {
        void onVideoComplete();

        void onVideoMute();

        void onVideoPause();

        void onVideoPlay();

        void onVideoUnmute();
    }

    private final VideoCallback callback;

    public VungleRtbNativeAd(VideoCallback callback) {
        this.callback = callback;
    }

    public static VideoCallback d(VungleRtbNativeAd ad) {
        return ad.callback;
    }
}
