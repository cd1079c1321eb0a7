/*
 * Wraps a primary AEAD entry and a prefix map of entries: encryption always uses the primary
 * entry, decryption tries each entry found for the ciphertext, and both log the key id and input
 * length on success or a failure otherwise.
 */
package app.crypto;

import ads.parse.Preconditions2;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.internal.MonitoringClient;
import com.google.crypto.tink.internal.PrefixMap;

import java.security.GeneralSecurityException;
import java.util.Collection;

/**
 * AEAD that encrypts with its primary entry, tries every entry whose prefix matches the
 * ciphertext when decrypting, and reports each result to the monitoring loggers.
 */
public final class MonitoredAead implements Aead {
    public final AeadEntry entry;
    public final PrefixMap prefixMap;
    public final MonitoringClient.Logger encryptLogger;
    public final MonitoringClient.Logger decryptLogger;

    public MonitoredAead(AeadEntry entry, PrefixMap prefixMap, MonitoringClient.Logger encryptLogger,
                            MonitoringClient.Logger decryptLogger) {
        this.entry = entry;
        this.prefixMap = prefixMap;
        this.encryptLogger = encryptLogger;
        this.decryptLogger = decryptLogger;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) {
        // Candidates are looked up from the ciphertext's leading bytes; an empty result skips the
        // loop and goes straight to the failure path.
        final Collection<AeadEntry> entries = prefixMap.getAllWithMatchingPrefix(ciphertext);

        for (AeadEntry entry : entries) {
            // A GeneralSecurityException from one entry only moves on to the next candidate, so
            // the first entry that decrypts wins.
            try {
                final byte[] plaintext = entry.aead.decrypt(ciphertext, associatedData);
                decryptLogger.log(entry.keyId, ciphertext.length);
                return plaintext;
            } catch (GeneralSecurityException ignored) {
            }
        }

        // Reached only when no candidate decrypted; the failure is logged before
        // Preconditions2.fail is called.
        decryptLogger.logFailure();
        Preconditions2.fail("decryption failed");
        return null;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData)
            throws GeneralSecurityException {
        try {
            final byte[] ciphertext = entry.aead.encrypt(plaintext, associatedData);
            encryptLogger.log(entry.keyId, plaintext.length);
            return ciphertext;
        } catch (GeneralSecurityException e) {
            // The failure is logged, then the same exception is rethrown to the caller.
            encryptLogger.logFailure();
            throw e;
        }
    }
}
