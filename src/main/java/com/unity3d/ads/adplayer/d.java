/*
 * One-argument function bound to a WebViewAdPlayer that passes the player and its argument to a
 * static helper chosen by kind.
 */
package com.unity3d.ads.adplayer;

import com.unity3d.services.core.device.StorageEventInfo;

import kotlin.jvm.functions.Function1;

public final class d implements Function1 {
    public final int a;
    public final WebViewAdPlayer b;

    public d(WebViewAdPlayer webViewAdPlayer, int kind) {
        this.a = kind;
        this.b = webViewAdPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a Throwable and any other kind expects a StorageEventInfo; an argument of
        // the wrong type throws ClassCastException.
        switch (this.a) {
            case 0:
                return WebViewAdPlayer.a(this.b, (Throwable) obj);
            default:
                return WebViewAdPlayer.i(this.b, (StorageEventInfo) obj);
        }
    }
}
