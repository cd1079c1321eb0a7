// Stand-in for androidx.datastore.core.CorruptionException: stored data could not be read back.
package androidx.datastore.core;

import java.io.IOException;

public final class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
