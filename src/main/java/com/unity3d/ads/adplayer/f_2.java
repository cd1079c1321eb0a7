/*
 * Zero-argument function holding a string: kind 0 passes it to WebViewAdPlayer.b and any other
 * kind to AndroidUpdateAdQualitySessionToken.a, and the helper's result is returned.
 */
package com.unity3d.ads.adplayer;

import com.unity3d.ads.core.domain.adquality.AndroidUpdateAdQualitySessionToken;

import kotlin.jvm.functions.Function0;

public final class f_2 implements Function0 {
    public final int a;
    public final String b;

    public f_2(String value, int kind) {
        this.a = kind;
        this.b = value;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return WebViewAdPlayer.b(b);
            default:
                return AndroidUpdateAdQualitySessionToken.a(b);
        }
    }
}
