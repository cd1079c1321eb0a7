// Stand-in for the Pangle SDK's init config: keeps its data string.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private String data;

    public String getData() {
        return data;
    }
}
