// Stand-in for the ads SDK's ResponseInfo: the response details handed to ad listeners.
package com.google.android.libraries.ads.mobile.sdk.common;

public class ResponseInfo {
}
