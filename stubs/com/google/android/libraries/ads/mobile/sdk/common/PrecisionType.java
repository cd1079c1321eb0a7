// Stand-in for the mobile ads SDK's ad value precision: how exact a paid event's value is.
package com.google.android.libraries.ads.mobile.sdk.common;

public enum PrecisionType {
    UNKNOWN, ESTIMATED, PUBLISHER_PROVIDED, PRECISE
}
