// Stand-in for the Google Mobile Ads bidding signal callbacks: a signal or the error that stopped it.
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onSuccess(String signals);

    void onFailure(AdError error);
}
