// Stand-in for the mobile ads SDK's AdChoices icon placement on a native ad.
package com.google.android.libraries.ads.mobile.sdk.common;

public enum AdChoicesPlacement {
    TOP_RIGHT
}
