package app.crypto;

import com.google.crypto.tink.Aead;

/**
 * Pairs an {@link Aead} primitive with the key id reported to the monitoring loggers.
 */
public final class AeadEntry {
    public final Aead aead;
    /**
     * Key id passed to the loggers on each successful encrypt or decrypt.
     */
    public final int keyId;

    public AeadEntry(Aead aead, int keyId) {
        this.aead = aead;
        this.keyId = keyId;
    }
}
