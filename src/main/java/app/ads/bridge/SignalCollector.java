/*
 * Collects device signals through a set of sources, folds their codes and detection flags into a
 * scored ScanResult, and caches it; it also decrypts payloads with keys held briefly in an entry
 * cache. init must run first: it keeps the application context, builds the scanner with four
 * sources and runs one collection, and until then collectAndBuild only logs and returns null. Each
 * collection replaces cachedResult, which starts as a wrapper around an empty ScanResult; being
 * volatile, it shows other threads the newest result. decryptWithCache does not use the scan and
 * uses up one key entry per call.
 */
package app.ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import bridge.ErrorReporter;
import diagnostics.SizeReporter;
import logging.Logger;
import reporting.ExceptionLog;
import text.TextEncoding;

public final class SignalCollector {
    public final EntryCache entryCache;
    public final CryptoHelper cipherHelper;
    public Context context;
    public final KeyValue provider;
    public SignalScanner scanner;
    public final AdapterHolder cache;
    public final CacheStore store;
    public volatile com.google.crypto.tink.hybrid.e_2 cachedResult;

    /**
     * The crypto helper and the AdapterHolder built with 8 are shared with the CacheStore together
     * with the key-value provider; context and scanner stay null until init.
     */
    public SignalCollector(KeyValue keyValue) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        ScanResult emptyResult = new ScanResult();
        this.cachedResult = new com.google.crypto.tink.hybrid.e_2(emptyResult);
        this.provider = keyValue;
        this.cipherHelper = cryptoHelper;
        AdapterHolder adapterHolder = new AdapterHolder(8);
        this.cache = adapterHolder;
        this.store = new CacheStore(this.cipherHelper, adapterHolder, keyValue);
        this.entryCache = new EntryCache();
    }

    /**
     * Runs the permission and network checks, then every source, recording failures as error
     * strings so that one failure never stops the scan. A check that throws is replaced by a
     * result whose flags are all true and whose only code is 7 (permission) or 21 (network), so it
     * adds no score.
     */
    public final com.google.crypto.tink.hybrid.e_2 collectAndBuild() {
        SignalScanner scanner = this.scanner;
        if (scanner == null) {
            Logger.warn(StringFog.decrypt("", ""));
            return null;
        }
        ArrayList errors = new ArrayList<>();
        ArrayList codes = new ArrayList<>();
        PermissionResult permissionResult;
        try {
            permissionResult = PermissionChecker.check(scanner.context);
        } catch (Exception e) {
            errors.add(StringFog.decrypt("", "") + e.getMessage());
            ArrayList fallbackCodes = new ArrayList<>();
            fallbackCodes.add(Integer.valueOf(7));
            permissionResult = new PermissionResult(true, true, fallbackCodes);
        }
        // Codes keep call order: permission codes, then network codes, then each source's codes in
        // list order.
        codes.addAll(permissionResult.codes);
        NetworkResult networkResult;
        try {
            networkResult = NetworkChecker.check(scanner.context);
        } catch (Exception e) {
            errors.add(StringFog.decrypt("", "") + e.getMessage());
            ArrayList fallbackCodes = new ArrayList<>();
            fallbackCodes.add(Integer.valueOf(21));
            networkResult = new NetworkResult(true, true, true, true, fallbackCodes);
        }
        codes.addAll(networkResult.codes);
        HashMap details = new HashMap<>();
        ArrayList matchedCodes = new ArrayList<>();
        ArrayList rangeCodes = new ArrayList<>();
        ArrayList reports = new ArrayList<>();
        Iterator it = scanner.sources.iterator();
        while (it.hasNext()) {
            SignalSource source = (SignalSource) it.next();
            try {
                SignalReport report = source.collect();
                reports.add(new NamedReport(source.getName(), report));
                codes.addAll(report.codes);
                // An error string is kept only when the source did not detect and did report an
                // error.
                if (!report.detected) {
                    String error = report.error;
                    if (error != null) {
                        errors.add(source.getName() + StringFog.decrypt("", "") + error);
                    }
                }
                if (report.details != null) {
                    details.put(source.getName(), report.details);
                }
                source.getName();
                // Sorts each code: 30 to 33, 40, 41, 42 and 44 stay only in codes, 60 to 64 go to
                // matchedCodes, and 50 to 56 to rangeCodes; others such as 43 or 57 also stay only
                // in codes. Example: codes [31, 52, 61, 58] give rangeCodes [52] and matchedCodes
                // [61].
                for (Integer number : (List<Integer>) report.codes) {
                    int code = number;
                    if (code == 30 || code == 31 || code == 33 || code == 32 || code == 40 || code == 42 || code == 44 || code == 41) {
                        // kept only in the full code list, not grouped
                        continue;
                    } else if (code == 63 || code == 64 || code == 61 || code == 62 || code == 60) {
                        matchedCodes.add(number);
                    } else if (50 <= code) {
                        if (code <= 56) {
                            rangeCodes.add(number);
                        }
                    }
                }
            } catch (Exception e) {
                // A source that throws still gets an empty, non-detecting report, so it appears in
                // reports but adds no score.
                errors.add(source.getName() + StringFog.decrypt("", "") + e.getMessage());
                reports.add(new NamedReport(source.getName(), new SignalReport(Collections.EMPTY_LIST, false, null, null)));
            }
        }
        boolean permissionFirst = permissionResult.firstCheck;
        boolean permissionSecond = permissionResult.secondCheck;
        boolean networkFirst = networkResult.firstCheck;
        boolean networkSecond = networkResult.secondCheck;
        boolean networkThird = networkResult.thirdCheck;
        boolean networkFourth = networkResult.fourthCheck;
        // each failed check and each detecting source raises the score
        int score = !permissionFirst ? 1 : 0;
        if (!permissionSecond) {
            score++;
        }
        // The network checks add 2 only when all four are false.
        if (!networkFirst && !networkSecond && !networkThird && !networkFourth) {
            score += 2;
        }
        // Each detecting source adds its weight from SignalScanner.weights by name, or 1 if none
        // is listed. Example: permission first check false (1), all network checks false (2) and
        // one detecting source with no weight (1) give a score of 4.
        for (Object entry : reports) {
            NamedReport namedReport = (NamedReport) entry;
            if (namedReport.report.detected) {
                Integer weight = SignalScanner.weights.get(namedReport.name);
                score += weight == null ? 1 : weight.intValue();
            }
        }
        ScanResult scanResult = new ScanResult();
        scanResult.score = score;
        scanResult.matchedCodes = matchedCodes;
        scanResult.rangeCodes = rangeCodes;
        scanResult.details = details;
        scanResult.codes = codes;
        scanResult.errors = errors;
        return this.cachedResult = new com.google.crypto.tink.hybrid.e_2(scanResult);
    }

    public final void init(Context context) {
        // The application context is kept instead of the one passed in, and every source receives
        // that same context.
        this.context = context.getApplicationContext();
        this.scanner = new SignalScanner(this.context, Arrays.asList(new SignalSource[]{new DeviceSignalSource(this.context), new BuildSignalSource(this.context), new PackageSignalSource(this.context), new RuntimeSignalSource(this.context)}));
        // One collection runs at once, so cachedResult holds a real scan once init returns.
        collectAndBuild();
    }

    /**
     * Finds the key's cached secret, checks the payload layout, derives a 32-byte AES key from the
     * secret, the nonce and an info block, and decrypts with GCM using the entry's associated
     * data. A missing entry, a wrong size or a failed decryption is logged and gives null.
     */
    public final byte[] decryptWithCache(String key, byte[] payload) {
        EntryCache entryCache = this.entryCache;
        // remove makes each entry single-use: a second call with the same key finds nothing, and
        // an expired entry is removed as well.
        CachedKey cachedKey = entryCache.entries.remove(key);
        // An entry older than ttlMillis counts as missing.
        if (cachedKey == null || System.currentTimeMillis() - cachedKey.createdAt > entryCache.ttlMillis) {
            cachedKey = null;
        }
        if (cachedKey == null) {
            Logger.warn(com.google.android.gms.internal.firebase_auth_api.a_2.k("", "", key));
            return null;
        }
        // payload layout: [nonce length][nonce][ciphertext with tag]
        if (payload.length < 29) {
            Logger.error(ErrorReporter.buildString(new StringBuilder()
                    .append(StringFog.decrypt("", "")).append(payload.length), "", ""));
            return null;
        }
        // The first byte, read unsigned, is the nonce length and nonceEnd the exclusive end.
        // Example: a first byte of 12 gives the nonce at indexes 1 to 12 and the ciphertext from
        // index 13.
        int nonceEnd = (payload[0] & 0xff) + 1;
        if (nonceEnd > payload.length) {
            Logger.error(StringFog.decrypt("", ""));
            return null;
        }
        byte[] nonce = Arrays.copyOfRange(payload, 1, nonceEnd);
        byte[] ciphertext = Arrays.copyOfRange(payload, nonceEnd, payload.length);
        // GCM ciphertext must hold at least the 16-byte tag.
        if (ciphertext.length < 16) {
            Logger.error(StringFog.decrypt("", ""));
            return null;
        }
        byte[] prefix = CryptoHelper.infoPrefix;
        // info is the prefix followed by the bytes 0, 1 and 2.
        byte[] info = new byte[prefix.length + 3];
        System.arraycopy(prefix, 0, info, 0, prefix.length);
        info[prefix.length] = (byte) 0;
        info[prefix.length + 1] = (byte) 1;
        info[prefix.length + 2] = (byte) 2;
        byte[] derivedKey = CryptoHelper.deriveKey(cachedKey.secret, nonce, info);
        // With GCM, decryption succeeds only if these bytes equal the associated data used at
        // encryption, in the same charset.
        byte[] associatedData = cachedKey.associatedData.getBytes(TextEncoding.charset);
        if (derivedKey.length != 32) {
            SizeReporter.report(derivedKey.length, StringFog.decrypt("", ""));
            return null;
        }
        // The nonce length is checked only after key derivation, so a length byte other than 12
        // passes the earlier checks and fails here.
        if (nonce.length != 12) {
            SizeReporter.report(nonce.length, StringFog.decrypt("", ""));
            return null;
        }
        if (ciphertext.length < 16) {
            Logger.error(StringFog.decrypt("", ""));
            return null;
        }
        try {
            // The 128-bit tag length matches the 16-byte minimum; doFinal verifies the tag and
            // throws a GeneralSecurityException when ciphertext, nonce or associated data do not
            // match, which becomes null here.
            Cipher cipher = Cipher.getInstance(CryptoHelper.transformation);
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(derivedKey, StringFog.decrypt("", "")),
                    new GCMParameterSpec(128, nonce));
            cipher.updateAAD(associatedData);
            return cipher.doFinal(ciphertext);
        } catch (GeneralSecurityException e) {
            ExceptionLog.log(StringFog.decrypt("", ""), e);
            return null;
        }
    }
}
