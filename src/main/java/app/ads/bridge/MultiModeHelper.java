/*
 * Implements many unrelated interfaces in one class. The mode field chooses how some methods
 * behave: forNumber maps integers to enum constants per mode, copyFrom copies byte ranges in one
 * of two ways, and onDiagnostic and onResult log profile-install events unless the mode is 19. It
 * also provides ChaCha20-Poly1305 sealing and opening for HPKE with 32-byte keys and 12-byte
 * nonces. It uses the JCE implementation when that is supported and a standalone one otherwise.
 * Static helpers wrap a long and write varints, and the start-up timing getters return null.
 */
package app.ads.bridge;

import dramerex.gc2;
import dramerex.io3;
import dramerex.ip3;
import dramerex.jp3;
import dramerex.no3;
import dramerex.qu0;
import dramerex.s30;
import dramerex.wu0;
import dramerex.ww;

import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.webkit.WebViewStartUpResult;

import app.model.ModelDescriptor;
import ads.parse.ParseCallback;
import ads.parse.ParseEventListener;
import ads.parse.ParseSession;
import ads.parse.ParserUtils;

import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Poly1305;
import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Poly1305Jce;
import com.google.crypto.tink.hybrid.internal.HpkeAead;
import com.google.crypto.tink.hybrid.internal.HpkeUtil;

import profile.InstallEventListener;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class MultiModeHelper implements ByteSource, ViewModelProvider.Factory, ModelDescriptor, ParseSession, ParseCallback, ParseEventListener, HpkeAead, InstallEventListener, WebViewStartUpResult {
    /**
     * Read by forNumber, copyFrom, onDiagnostic and onResult. It is set once, at construction.
     */
    public final int mode;

    public MultiModeHelper(int mode) {
        this.mode = mode;
    }

    /**
     * The flag is ignored and the mode is always 4. This is the instance that newSession returns.
     */
    public MultiModeHelper(boolean ignored) {
        this.mode = 4;
    }

    public static jp3 fromLong(long value) {
        return jp3.a(new io3(value));
    }

    // Writes the value as a base-128 varint, optionally zig-zag encoded first
    public static void writeVarint(long value, ip3 output, boolean zigZag) throws IOException {
        long[] parts = new long[]{2000490107L, 1476547902L, 1834034217L, 268849430L, 1839467528L, 4368198174L, 449620248L, 1652701270L, 1629190168L};
        long first = parts[0];
        // The mask is derived from the parts array and selects the bits that each output byte
        // carries.
        long mask = (parts[1] & ~first | parts[2]) + (first & parts[3] | parts[4]) - parts[5] + parts[6] ^ parts[7] % parts[8];
        // Shift amount used below when the continuation bit is set. It is computed through
        // ParserUtils.combine.
        int shift = ParserUtils.combine(1027101999, 1121861623, 2097482120, 23637094) ^ 0x47a381c;
        if (zigZag) {
            // Parses as (value + value) ^ (value >> 63), because + binds tighter than ^. For
            // example, -1 becomes -2 ^ -1 = 1 and 1 becomes 2 ^ 0 = 2, so small negative numbers
            // stay short.
            value = value + value ^ value >> 63;
        }

        int count = 1;

        while (true) {
            int chunk = (int) (value & mask);
            // The unsigned shift lets a negative value without zig-zag reach zero, where an
            // arithmetic shift would keep refilling sign bits and never end.
            value >>>= 7;
            boolean more = value != 0L || count < 0;

            // Bit 128 marks that more bytes follow. The final byte is written without it.
            if (more) {
                chunk = (chunk | 128) << shift >> shift;
            }

            // One byte per loop pass, with the lowest-order group first because the value is
            // masked before it is shifted.
            output.a.write((byte) chunk);
            if (!more) {
                break;
            }

            ++count;
        }

    }

    private void idle() {
    }

    private void discard(int code, Object data) {
    }

    @Override
    public byte byteAt(no3 bytes, int index) {
        return bytes.a(index);
    }

    @Override
    public no3 slice(no3 bytes, int start, int end) {
        // Requires 0 <= start <= end <= length, or it throws IndexOutOfBoundsException. For
        // example, start 2 and end 5 on a 10-byte array copy bytes 2 to 4 into a new 3-byte array.
        if (start >= 0 && start <= end && end <= bytes.a.length) {
            byte[] data = bytes.a;
            if (start <= end && end <= data.length) {
                int length = end - start;
                byte[] copy;
                // The result is always a fresh array, so it never shares storage with the source.
                if (length == 0) {
                    copy = new byte[0];
                } else {
                    copy = new byte[length];
                    System.arraycopy(data, start, copy, 0, length);
                }

                return new no3(copy);
            } else {
                throw new IndexOutOfBoundsException();
            }
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public ParseSession newSession() {
        return new MultiModeHelper(false);
    }

    @Override
    public Object forNumber(int number) {
        // Modes 5, 6, 9, 10 and 12 use the tables below, and every other mode, including 4, goes
        // through ww.a. An unknown number gets a fallback constant rather than null.
        switch (this.mode) {
            case 5:
                gc2 population = gc2.a(number);
                return population == null ? gc2.USER_POPULATION_UNSPECIFIED : population;
            case 6:
                s30 warning;
                // Numbers 0 to 5 map directly. For example, 7 gives null here and UNSPECIFIED on
                // return.
                switch (number) {
                    case 0:
                        warning = s30.UNSPECIFIED;
                        break;
                    case 1:
                        warning = s30.TAILORED_WARNING_CT_BASE;
                        break;
                    case 2:
                        warning = s30.TAILORED_WARNING_CT;
                        break;
                    case 3:
                        warning = s30.TAILORED_WARNING_CT_ACCOUNT_INFO;
                        break;
                    case 4:
                        warning = s30.TAILORED_WARNING_SUSPICIOUS_BASE;
                        break;
                    case 5:
                        warning = s30.TAILORED_WARNING_SUSPICIOUS;
                        break;
                    default:
                        warning = null;
                }

                return warning == null ? s30.UNSPECIFIED : warning;
            case 9:
                qu0 format;
                // For example, 3 maps to FORMAT_REWARDED, while 9 or -1 fall through to
                // UNRECOGNIZED.
                switch (number) {
                    case 0:
                        format = qu0.FORMAT_UNKNOWN;
                        break;
                    case 1:
                        format = qu0.FORMAT_BANNER;
                        break;
                    case 2:
                        format = qu0.FORMAT_INTERSTITIAL;
                        break;
                    case 3:
                        format = qu0.FORMAT_REWARDED;
                        break;
                    case 4:
                        format = qu0.FORMAT_REWARDED_INTERSTITIAL;
                        break;
                    case 5:
                        format = qu0.FORMAT_APP_OPEN;
                        break;
                    case 6:
                        format = qu0.FORMAT_NATIVE;
                        break;
                    case 7:
                        format = qu0.FORMAT_ICON;
                        break;
                    case 8:
                        format = qu0.FORMAT_SWIPEABLE_INTERSTITIAL;
                        break;
                    default:
                        format = null;
                }

                return format == null ? qu0.UNRECOGNIZED : format;
            case 10:
                wu0 tag;
                // Only 0 is known, and any other number returns UNRECOGNIZED.
                if (number != 0) {
                    tag = null;
                } else {
                    tag = wu0.TAG_UNKNOWN;
                }

                return tag == null ? wu0.UNRECOGNIZED : tag;
            case 12:
                dramerex.up signal;
                // Both 0 and any unknown number yield UNKNOWN. Only 1 gives
                // COLLECTED_BIDDING_SIGNAL.
                if (number != 0) {
                    if (number != 1) {
                        signal = null;
                    } else {
                        signal = dramerex.up.COLLECTED_BIDDING_SIGNAL;
                    }
                } else {
                    signal = dramerex.up.UNKNOWN;
                }

                return signal == null ? dramerex.up.UNKNOWN : signal;
            default:
                ww consent = ww.a(number);
                return consent == null ? ww.UNRECOGNIZED : consent;
        }
    }

    @Override
    public byte[] copyFrom(byte[] source, int offset, int length) {
        // Mode 8 pads with zeros when offset plus length runs past the source, and the other modes
        // throw instead. For example, with a 4-byte source, offset 2 and length 4, mode 8 returns
        // the last two bytes followed by two zeros, while other modes throw
        // IndexOutOfBoundsException.
        switch (this.mode) {
            case 8:
                return Arrays.copyOfRange(source, offset, length + offset);
            default:
                byte[] copy = new byte[length];
                System.arraycopy(source, offset, copy, 0, length);
                return copy;
        }
    }

    @Override
    public void onDiagnostic() {
        // Mode 19 silences this log, and every other mode logs it.
        if (this.mode != 19) {
            Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
            return;
        }

    }

    @Override
    public void onResult(int code, Object data) {
        // Mode 19 suppresses all result logging.
        if (this.mode == 19) {
            return;
        }

        String message;
        // Each code maps to its result name. Code 9 and any unlisted code log an empty message.
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                message = "";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        }

        // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so data must then be
        // a Throwable or null, or the cast throws ClassCastException.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }

    }

    @Override
    public byte[] getAeadId() {
        // Names ChaCha20-Poly1305 as the HPKE AEAD, which matches the 32-byte key and 12-byte
        // nonce lengths given here.
        return HpkeUtil.CHACHA20_POLY1305_AEAD_ID;
    }

    @Override
    public int getKeyLength() {
        return 32;
    }

    /**
     * Like the other three start-up timing getters, this returns null and so reports no data.
     */
    @Override
    public Long getMaxTimePerTaskInUiThreadMillis() {
        return null;
    }

    @Override
    public List getNonUiThreadBlockingStartUpLocations() {
        return null;
    }

    @Override
    public int getNonceLength() {
        return 12;
    }

    @Override
    public Long getTotalTimeInUiThreadMillis() {
        return null;
    }

    @Override
    public List getUiThreadBlockingStartUpLocations() {
        return null;
    }

    @Override
    public androidx.lifecycle.ViewModel create(Class modelClass) {
        // Ignores modelClass and returns a new FragmentManagerViewModel on every call.
        return new androidx.fragment.app.FragmentManagerViewModel(true);
    }

    @Override
    public boolean accepts(ValueCursor cursor) {
        // Accepts the cursor only when its next value is a String.
        return cursor.peekValue() instanceof String;
    }

    @Override
    public byte[] open(byte[] key, byte[] nonce, byte[] ciphertextAndTag, int offset, byte[] associatedData) throws GeneralSecurityException {
        // Only 32-byte keys proceed. Any other length returns null after the c_2.b call.
        if (key.length != 32) {
            com.google.crypto.tink.signature.internal.c_2.b("Unexpected key length: 32");

            return null;
        } else if (InsecureNonceChaCha20Poly1305Jce.isSupported()) {
            return InsecureNonceChaCha20Poly1305Jce.create(key).decrypt(nonce, ciphertextAndTag, offset, associatedData);
        } else {
            byte[] ciphertext = Arrays.copyOfRange(ciphertextAndTag, offset, ciphertextAndTag.length);
            return new InsecureNonceChaCha20Poly1305(key).decrypt(nonce, ciphertext, associatedData);
        }
    }

    @Override
    public byte[] seal(byte[] key, byte[] iv, byte[] plaintext, int offset, byte[] associatedData) throws GeneralSecurityException {
        // Same key-length rule as open: any length other than 32 returns null.
        if (key.length != 32) {
            com.google.crypto.tink.signature.internal.c_2.b("Unexpected key length: 32");

            return null;
        } else if (InsecureNonceChaCha20Poly1305Jce.isSupported()) {
            return InsecureNonceChaCha20Poly1305Jce.create(key).encrypt(iv, plaintext, offset, associatedData);
        } else {
            byte[] ciphertextAndTag = new InsecureNonceChaCha20Poly1305(key).encrypt(iv, plaintext, associatedData);
            // The standalone result is shifted right by offset bytes to match the JCE layout, and
            // this check keeps length plus offset within int range. For example, offset 5 and 48
            // output bytes give a 53-byte array whose first 5 bytes are zero.
            if (ciphertextAndTag.length > Integer.MAX_VALUE - offset) {
                com.google.crypto.tink.signature.internal.c_2.b("Plaintext too long");
                ciphertextAndTag = null;
            } else {
                byte[] outputArray = new byte[ciphertextAndTag.length + offset];
                System.arraycopy(ciphertextAndTag, 0, outputArray, offset, ciphertextAndTag.length);
                ciphertextAndTag = outputArray;
            }

            return ciphertextAndTag;
        }
    }
}
