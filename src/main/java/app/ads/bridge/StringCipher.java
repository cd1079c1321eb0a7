/*
 * Derives a fixed AES key and IV from two strings. Strings are encrypted to Base64 text, and
 * Base64 text is decrypted back to strings. Any decryption failure becomes a u1595.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.exception.u1595;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES (CBC, PKCS5 padding) over strings, keyed by SHA-256 of the key and iv strings; cipher text is Base64. */
public final class StringCipher implements Decryptor {
    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    public StringCipher(String key, String iv) {
        // SHA-256 gives exactly 32 bytes, so the whole hash becomes a 256-bit AES key.
        this.key = new SecretKeySpec(digest(key, 32), "AES");
        // CBC needs an IV the size of one AES block, so only the first 16 bytes of the hash are
        // kept.
        this.iv = new IvParameterSpec(digest(iv, 16));
    }

    private static byte[] digest(String text, int length) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return Arrays.copyOf(hash, length);
        } catch (GeneralSecurityException e) {
            // Every Java platform must provide SHA-256, so this branch should not run in practice.
            throw new IllegalStateException(e);
        }
    }

    private Cipher cipher(int mode) throws GeneralSecurityException {
        // A new Cipher is built on each call because a Cipher instance carries state between
        // calls.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, key, iv);
        return cipher;
    }

    public String encrypt(String value) throws GeneralSecurityException {
        byte[] data = cipher(Cipher.ENCRYPT_MODE).doFinal(value.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(data);
    }

    @Override
    public String decrypt(String cipherText) throws u1595 {
        try {
            // Malformed Base64 raises IllegalArgumentException. A wrong key or bad padding raises
            // a GeneralSecurityException. Both are caught below.
            byte[] data = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(cipherText));
            return new String(data, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new u1595(e);
        }
    }
}
