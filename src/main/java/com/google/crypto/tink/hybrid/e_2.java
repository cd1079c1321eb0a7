package com.google.crypto.tink.hybrid;

import app.ads.bridge.ScanResult;

public final class e_2 {
    public final ScanResult result;
    /** Matching fields still to skip. */
    public int b;
    /** The field filter. */
    public Object c;

    public e_2(ScanResult result) {
        this.result = result;
    }

    public e_2(int kind) {
        this.result = null;
    }
}
