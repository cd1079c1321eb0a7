/*
 * Sends all messages to one java.util.logging logger named "ads". Each public method picks a level
 * (FINE, INFO, WARNING or SEVERE) and hands its parts to log, which builds one message string.
 */
package logging;

import java.util.logging.Level;

/** The library's one log: every part of a message is joined, nulls left out. */
public final class Logger {
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("ads");

    private Logger() {
    }

    private static void log(Level level, Object[] parts) {
        StringBuilder sb = new StringBuilder();
        Throwable thrown = null;
        // A Throwable part becomes the attached exception instead of text, and the last one given
        // wins. Other non-null parts are joined with single spaces, so ("a", null, 5) gives "a 5".
        for (Object part : parts) {
            if (part instanceof Throwable) {
                thrown = (Throwable) part;
            } else if (part != null) {
                if (sb.length() > 0) sb.append(' ');
                sb.append(part);
            }
        }
        LOG.log(level, sb.toString(), thrown);
    }

    public static void debug(Object... parts) {
        log(Level.FINE, parts);
    }

    public static void info(Object... parts) {
        log(Level.INFO, parts);
    }

    public static void logJson(Object... parts) {
        log(Level.INFO, parts);
    }

    public static void warn(Object... parts) {
        log(Level.WARNING, parts);
    }

    public static void error(Object... parts) {
        log(Level.SEVERE, parts);
    }

    public static void report(Object... parts) {
        log(Level.SEVERE, parts);
    }

    public static void reportError(String message) {
        log(Level.SEVERE, new Object[] {message});
    }

    public static void reportException(Throwable e) {
        log(Level.SEVERE, new Object[] {e.toString(), e});
    }
}
