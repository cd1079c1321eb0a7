// Stand-in for the Mintegral SDK's factory: hands out the one SDK instance.
package com.mintegral.msdk.out;

public final class MIntegralSDKFactory {
    public static final class MIntegralSDK {
        private MIntegralSDK() {
        }
    }

    private static MIntegralSDK sdk;

    private MIntegralSDKFactory() {
    }

    public static synchronized MIntegralSDK getMIntegralSDK() {
        if (sdk == null) {
            sdk = new MIntegralSDK();
        }
        return sdk;
    }
}
