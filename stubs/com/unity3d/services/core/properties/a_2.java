// Stand-in for Unity's posted callback: kind 8, the only kind used, hands a start-up result to its callback.
package com.unity3d.services.core.properties;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

public final class a_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int kind, Object target, Object value) {
        this.a = kind;
        this.b = target;
        this.c = value;
    }

    @Override
    public void run() {
        ((WebViewCompat.WebViewStartUpCallback) b).onSuccess((WebViewStartUpResult) c);
    }
}
