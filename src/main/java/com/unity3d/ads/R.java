package com.unity3d.ads;

public final class R {
    private R() {
    }

    public static final class style {
        public static int Theme_UnityAds_FullScreen_TransparentNav = 2131755283;

        private style() {
        }
    }
}
