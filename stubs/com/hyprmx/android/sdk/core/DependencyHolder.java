// Stand-in for the HyprMX SDK's dependency holder: keeps its preloaded data.
package com.hyprmx.android.sdk.core;

public class DependencyHolder {
    private String preloadedData;

    public String getPreloadedData() {
        return preloadedData;
    }
}
