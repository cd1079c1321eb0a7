package app.ads.bridge;

import com.google.crypto.tink.subtle.Hkdf;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/** Key derivation and cipher settings of the cached-key decryption. */
public final class CryptoHelper {
    public static final String transformation = "AES/GCM/NoPadding";
    /** Start of the HKDF info; the caller appends its own bytes. */
    public static final byte[] infoPrefix = "signal-key".getBytes(StandardCharsets.US_ASCII);

    /** HKDF-SHA256 of the secret, salted with the nonce, to a 32-byte key. */
    public static byte[] deriveKey(byte[] secret, byte[] nonce, byte[] info) {
        try {
            return Hkdf.computeHkdf("HMACSHA256", secret, nonce, info, 32);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
