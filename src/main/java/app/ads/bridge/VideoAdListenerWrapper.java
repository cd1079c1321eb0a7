package app.ads.bridge;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

/** A video ad listener standing in for the script's listener, which it hands back. */
public final class VideoAdListenerWrapper implements VideoAdListener, Wrapped {
    public final VideoAdListener delegate;

    public VideoAdListenerWrapper(VideoAdListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object unwrap() {
        return delegate;
    }
}
