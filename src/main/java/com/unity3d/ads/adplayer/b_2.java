/*
 * Zero-argument function that forwards to a FullScreenWebViewDisplay helper chosen by kind: kind 0
 * calls f and every other kind calls e, each with the stored display.
 */
package com.unity3d.ads.adplayer;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {

    public final int a;
    public final FullScreenWebViewDisplay b;

    public b_2(FullScreenWebViewDisplay fullScreenWebViewDisplay, int kind) {
        this.a = kind;
        this.b = fullScreenWebViewDisplay;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return FullScreenWebViewDisplay.f(b);
            default:
                return FullScreenWebViewDisplay.e(b);
        }
    }
}
