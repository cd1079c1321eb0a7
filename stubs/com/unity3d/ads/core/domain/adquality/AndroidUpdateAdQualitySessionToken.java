// Stand-in for Unity's ad quality token update: its message supplier names the token it was given.
package com.unity3d.ads.core.domain.adquality;

public class AndroidUpdateAdQualitySessionToken {
    public static Object a(String token) {
        return "a: " + token;
    }
}
