// Stand-in for the ad quality SDK's string obfuscator: nothing is decoded, the data comes back as given.
package com.ironsource.adqualitysdk.sdk;

public final class StringFog {
    private StringFog() {
    }

    public static String decrypt(String data, String key) {
        return data;
    }
}
