/*
 * Zero-argument function that hands its stored flag to a WebViewAdPlayer helper by kind: 0 calls
 * j, 1 calls f, and any other value calls l.
 */
package com.unity3d.ads.adplayer;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0 {
    public final int a;
    public final boolean b;

    public e_2(boolean flag, int kind) {
        this.a = kind;
        this.b = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return WebViewAdPlayer.j(b);
            case 1:
                return WebViewAdPlayer.f(b);
            default:
                return WebViewAdPlayer.l(b);
        }
    }
}
