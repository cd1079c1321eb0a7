package bridge;

import logging.Logger;

/** Logs the SDK's script errors under their tag. */
public final class SdkLogger {
    private SdkLogger() {
    }

    public static void log(String tag, String message, Object details, Throwable error) {
        Logger.error(tag, message, details, error);
    }
}
