// Stand-in for the ad-quality SDK's listener: hears ads closed and displayed.
package com.ironsource.adqualitysdk.sdk;

public interface ISAdQualityAdListener {
    void adClosed(String adUnit, ISAdQualityAdType type);

    void adDisplayed(String adUnit, ISAdQualityAdType type);
}
