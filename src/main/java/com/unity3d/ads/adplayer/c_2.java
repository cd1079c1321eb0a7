/*
 * Zero-argument function that passes its stored byte array to a WebViewAdPlayer helper picked by
 * kind: 0 calls d, 1 calls c, and any other value calls k.
 */
package com.unity3d.ads.adplayer;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
    public final int a;
    public final byte[] b;

    public c_2(byte[] data, int kind) {
        this.a = kind;
        this.b = data;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return WebViewAdPlayer.d(b);
            case 1:
                return WebViewAdPlayer.c(b);
            default:
                return WebViewAdPlayer.k(b);
        }
    }
}
