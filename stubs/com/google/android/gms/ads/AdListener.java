// Stand-in for Google Mobile Ads' ad listener base class.
package com.google.android.gms.ads;

public abstract class AdListener {
}
