// Stand-in for the ad-quality SDK's ad format.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE
}
