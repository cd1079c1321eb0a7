package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.exception.u1595;

/** Turns a stored cipher text back into its value. */
public interface Decryptor {
    String decrypt(String cipherText) throws u1595;
}
