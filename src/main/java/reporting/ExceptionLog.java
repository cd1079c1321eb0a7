package reporting;

import logging.Logger;

/** Logs a caught exception with its message. */
public final class ExceptionLog {
    private ExceptionLog() {
    }

    public static void log(String message, Exception e) {
        Logger.error(message, e);
    }
}
