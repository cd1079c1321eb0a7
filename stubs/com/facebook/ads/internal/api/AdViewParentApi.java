// Stand-in for the Audience Network banner's parent API: what the banner hands up to its View base.
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
