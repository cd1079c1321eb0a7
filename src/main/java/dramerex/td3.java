package dramerex;

import logging.Logger;

/** Reports the results of signal calls. */
public final class td3 {
    private td3() {
    }

    public static void a(pt0 result, boolean cached) {
        Logger.info("signal result", result.a, cached ? "(cached)" : null);
    }
}
