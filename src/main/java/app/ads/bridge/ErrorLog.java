package app.ads.bridge;

import logging.Logger;

/** Reports errors of native calls under their script's tag. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void report(String tag, String message, Throwable error, Object details) {
        Logger.report(tag, message, details, error);
    }
}
