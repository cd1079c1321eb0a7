package diagnostics;

import logging.Logger;

/** Logs a diagnostic event under its level. */
public final class EventLog {
    private EventLog() {
    }

    public static void log(int level, String message) {
        Logger.debug("event", level, message);
    }
}
