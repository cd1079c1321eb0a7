// Stand-in for okhttp's internal Util (shaded): a fixed listener as a factory's answer.
package com.applovin.shadow.okhttp3.internal;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;

public final class Util {
    private Util() {
    }

    /** Every call gets the same listener. */
    public static EventListener a(EventListener listener, Call call) {
        return listener;
    }
}
