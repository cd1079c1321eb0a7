// Stand-in for the Google Mobile Ads SDK's signal request: only the type is used.
package com.google.android.libraries.ads.mobile.sdk.signal;

public class SignalRequest {
}
