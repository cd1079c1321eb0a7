// Stand-in for Unity's web view container: records the window insets applied to it.
package com.unity3d.ads.adplayer;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class AndroidWebViewContainer {
    public WindowInsetsCompat insets;

    /** Records the insets and passes them on unconsumed. */
    public static WindowInsetsCompat b(AndroidWebViewContainer container, View view, WindowInsetsCompat insets) {
        container.insets = insets;
        return insets;
    }
}
