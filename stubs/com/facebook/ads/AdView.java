// Stand-in for the Audience Network banner view: a View whose parent API reaches its configuration handling.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    /** Accessor the parent API uses to hand a configuration change to the view. */
    public static void access$001(AdView view, Configuration configuration) {
        view.onConfigurationChanged(configuration);
    }
}
