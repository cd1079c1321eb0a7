// Stand-in for Unity's full-screen display: records the steps handed to it; back presses are ignored.
package com.unity3d.ads.adplayer;

import androidx.activity.OnBackPressedCallback;

import java.util.ArrayList;

import kotlin.Unit;

public class FullScreenWebViewDisplay {
    public final ArrayList<String> steps = new ArrayList<>();

    public static Object d(OnBackPressedCallback callback) {
        return Unit.INSTANCE;
    }

    public static Object e(FullScreenWebViewDisplay display) {
        display.steps.add("e");
        return Unit.INSTANCE;
    }

    public static Object f(FullScreenWebViewDisplay display) {
        display.steps.add("f");
        return Unit.INSTANCE;
    }
}
