// Stand-in for the Yandex ads SDK's ad info: keeps its ad unit id.
package com.yandex.mobile.ads.common;

public class AdInfo {
    private String adUnitId;

    public String getAdUnitId() {
        return adUnitId;
    }
}
