// Stand-in for the ads SDK's banner AdSize: a width and height in dp, or the fluid size.
package com.google.android.libraries.ads.mobile.sdk.banner;

public final class AdSize {
    public static final AdSize FLUID = new AdSize(0, 0, true);

    private final int width;
    private final int height;
    private final boolean fluid;

    public AdSize(int width, int height) {
        this(width, height, false);
    }

    private AdSize(int width, int height, boolean fluid) {
        this.width = width;
        this.height = height;
        this.fluid = fluid;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isFluid() {
        return fluid;
    }
}
