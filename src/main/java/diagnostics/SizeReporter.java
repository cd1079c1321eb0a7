package diagnostics;

import logging.Logger;

/** Reports a value of the wrong size. */
public final class SizeReporter {
    private SizeReporter() {
    }

    public static void report(int size, String message) {
        Logger.error(message, size);
    }
}
