/*
 * Tests three encryption pieces. The first is a ChaCha20-Poly1305 HPKE helper on both its JCE and
 * pure paths. The second is a monitored AEAD that picks a key entry by ciphertext prefix and logs
 * per-key byte counts. The third is a collector that decrypts payloads with a cached key and scans
 * the device for signals. Records from the "ads" logger are captured into a list during each test,
 * so rejections can be checked by level, message or thrown exception, and payloads are built here
 * with the same key derivation and wire layout the collector reads.
 */
package app.ads.bridge;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.ConnectivityManager;
import android.provider.Settings;
import app.crypto.*;
import com.google.crypto.tink.*;
import com.google.crypto.tink.aead.*;
import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Poly1305Jce;
import com.google.crypto.tink.hybrid.internal.HpkeUtil;
import com.google.crypto.tink.internal.*;
import com.google.crypto.tink.subtle.*;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;
import java.security.*;
import java.util.*;
import java.util.logging.*;
import javax.crypto.Cipher;
import javax.crypto.spec.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class CryptoTest {
  private final List<LogRecord> records = new ArrayList<>();

  @Before
  public void listen() { Logger.getLogger("ads").setFilter(r -> !records.add(r)); }

  /**
   * Clearing the filter stops capture so later tests do not add to this list.
   */
  @After
  public void stop() { Logger.getLogger("ads").setFilter(null); }

  static class Events implements MonitoringClient.Logger {
    final List<String> seen = new ArrayList<>();
    public void log(int keyId, long bytes) { seen.add(keyId + ":" + bytes); }
    public void logFailure() { seen.add("fail"); }
  }

  /**
   * Makes an n-byte array filled with one value, giving fixed keys and nonces so results repeat.
   */
  private static byte[] bytes(int n, int fill) {
    byte[] b = new byte[n];
    Arrays.fill(b, (byte) fill);
    return b;
  }

  @Test
  public void hpkeRoundTripsOnJceAndPurePathsAndRefusesOtherKeys() throws Exception {
    MultiModeHelper hpke = new MultiModeHelper(0);
    byte[] key = bytes(32, 7), nonce = bytes(12, 1), pt = "hello hpke".getBytes(UTF_8), aad = {1, 2};
    assertTrue(InsecureNonceChaCha20Poly1305Jce.isSupported());
    byte[] sealed = hpke.seal(key, nonce, pt, 3, aad);
    // Sealing at offset 3 reserves 3 zero bytes before the ciphertext, and Poly1305 adds a 16-byte
    // tag: 3 + 10 + 16 = 29 bytes.
    assertEquals(3 + pt.length + 16, sealed.length);
    assertArrayEquals(new byte[3], Arrays.copyOf(sealed, 3));
    assertArrayEquals(pt, hpke.open(key, nonce, sealed, 3, aad));

    List<Provider> all = Arrays.asList(Security.getProviders());
    List<Provider> removed = new ArrayList<>();
    // Every provider that offers ChaCha20-Poly1305 is removed so the helper has to use its pure
    // path.
    for (Provider p : all) {
      try {
        Cipher.getInstance("ChaCha20-Poly1305", p);
        removed.add(p);
        Security.removeProvider(p.getName());
      } catch (GeneralSecurityException ignored) {
      }
    }
    try {
      assertFalse(InsecureNonceChaCha20Poly1305Jce.isSupported());
      // Both paths give the same bytes for the same key and nonce, so the earlier sealed value is
      // expected again.
      assertArrayEquals(sealed, hpke.seal(key, nonce, pt, 3, aad));
      assertArrayEquals(pt, hpke.open(key, nonce, sealed, 3, aad));
      // Opening at offset 2 misreads the start of the ciphertext, so authentication fails.
      assertThrows(GeneralSecurityException.class, () -> hpke.open(key, nonce, sealed, 2, aad));
    } finally {
      // Providers go back to their old places; insertProviderAt counts from 1, hence indexOf plus
      // 1.
      for (Provider p : removed) Security.insertProviderAt(p, all.indexOf(p) + 1);
    }

    GeneralSecurityException e = assertThrows(GeneralSecurityException.class,
        () -> hpke.seal(bytes(16, 7), nonce, pt, 0, aad));
    // A 16-byte key is refused, and the message names the actual length against the 32 bytes the
    // helper reports as its key length.
    assertEquals("Unexpected key length: 32", e.getMessage());
    assertThrows(GeneralSecurityException.class, () -> hpke.open(bytes(16, 7), nonce, sealed, 3, aad));
    assertArrayEquals(HpkeUtil.CHACHA20_POLY1305_AEAD_ID, hpke.getAeadId());
    assertEquals(List.of(32, 12), List.of(hpke.getKeyLength(), hpke.getNonceLength()));
  }

  @Test
  public void monitoredAeadLogsTheEntryThatWorks() throws Exception {
    ChaCha20Poly1305Key tinkKey = ChaCha20Poly1305Key.create(ChaCha20Poly1305Parameters.Variant.TINK,
        SecretBytes.copyFrom(bytes(32, 5), InsecureSecretKeyAccess.get()), 0x11223344);
    Aead prefixed = ChaCha20Poly1305.create(tinkKey), gcm = new AesGcmJce(bytes(16, 2)), chacha = new ChaCha20Poly1305(bytes(32, 3));
    AeadEntry primary = new AeadEntry(gcm, 1);
    // The TINK key gets its output prefix, while two raw entries share the empty prefix, so a raw
    // ciphertext has more than one candidate.
    PrefixMap<AeadEntry> map = new PrefixMap.Builder<AeadEntry>()
        .put(tinkKey.getOutputPrefix(), new AeadEntry(prefixed, 5))
        .put(Bytes.copyFrom(new byte[0]), primary)
        .put(Bytes.copyFrom(new byte[0]), new AeadEntry(chacha, 2)).build();
    Events enc = new Events(), dec = new Events();
    MonitoredAead aead = new MonitoredAead(primary, map, enc, dec);
    byte[] pt = "payload".getBytes(UTF_8), aad = {9};

    byte[] ct = aead.encrypt(pt, aad);
    // Encryption uses the primary, key id 1, and logs the plaintext length, 7 bytes for "payload".
    assertEquals(List.of("1:7"), enc.seen);
    assertArrayEquals(pt, gcm.decrypt(ct, aad));
    assertArrayEquals(pt, aead.decrypt(ct, aad));
    byte[] raw = chacha.encrypt(pt, aad);
    assertArrayEquals(pt, aead.decrypt(raw, aad));
    byte[] tagged = prefixed.encrypt(pt, aad);
    assertArrayEquals(pt, aead.decrypt(tagged, aad));
    // Each successful decrypt logs the id of the entry that opened it and the ciphertext length:
    // gcm 1, raw chacha 2, prefixed 5.
    assertEquals(List.of("1:" + ct.length, "2:" + raw.length, "5:" + tagged.length), dec.seen);

    byte[] foreign = new ChaCha20Poly1305(bytes(32, 8)).encrypt(pt, aad);
    // A ciphertext under an unknown key, or one given the wrong associated data, opens with no
    // entry and surfaces as IllegalStateException, logging "fail" each time.
    assertThrows(IllegalStateException.class, () -> aead.decrypt(foreign, aad));
    assertThrows(IllegalStateException.class, () -> aead.decrypt(ct, new byte[0]));
    assertEquals(List.of("fail", "fail"), dec.seen.subList(3, 5));

    Aead broken = new Aead() {
      public byte[] encrypt(byte[] p, byte[] a) throws GeneralSecurityException { throw new GeneralSecurityException("no"); }
      public byte[] decrypt(byte[] c, byte[] a) { return c; }
    };
    Events enc2 = new Events();
    MonitoredAead failing = new MonitoredAead(new AeadEntry(broken, 4), map, enc2, new Events());
    assertEquals("no", assertThrows(GeneralSecurityException.class, () -> failing.encrypt(pt, aad)).getMessage());
    // An encrypt failure keeps the original exception and its message, and logs one failure.
    assertEquals(List.of("fail"), enc2.seen);
  }

  /**
   * Builds a payload as the collector reads it: byte 0 holds the nonce length 12, bytes 1 to 12
   * the nonce, then the AES-GCM ciphertext with its 16-byte tag.
   */
  private static byte[] payload(byte[] secret, String aad, byte[] pt) throws Exception {
    byte[] nonce = bytes(12, 4);
    // The info is the helper's prefix followed by three bytes: 0, then 1 and 2.
    byte[] info = Arrays.copyOf(CryptoHelper.infoPrefix, CryptoHelper.infoPrefix.length + 3);
    info[info.length - 2] = 1;
    info[info.length - 1] = 2;
    Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
    c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CryptoHelper.deriveKey(secret, nonce, info), "AES"), new GCMParameterSpec(128, nonce));
    c.updateAAD(aad.getBytes(UTF_8));
    byte[] ct = c.doFinal(pt);
    // 13 bytes come before the ciphertext, one for the nonce length and twelve for the nonce.
    byte[] out = new byte[13 + ct.length];
    out[0] = 12;
    System.arraycopy(nonce, 0, out, 1, 12);
    System.arraycopy(ct, 0, out, 13, ct.length);
    return out;
  }

  private LogRecord nullWithOneLog(SignalCollector collector, String key, byte[] payload, long createdAt) {
    // The key is put back on each call because a successful decrypt removes it, and createdAt lets
    // callers test expiry.
    collector.entryCache.entries.put("k", new CachedKey(bytes(32, 6), "ad", createdAt));
    records.clear();
    // Each rejected case must yield null and exactly one log record, which is returned for further
    // checks.
    assertNull(collector.decryptWithCache(key, payload));
    assertEquals(1, records.size());
    return records.get(0);
  }

  @Test
  public void decryptWithCachedKeyAndItsNullPaths() throws Exception {
    SignalCollector collector = new SignalCollector(new KeyValue("k", "v"));
    byte[] good = payload(bytes(32, 6), "ad", "secret text".getBytes(UTF_8));
    long now = System.currentTimeMillis();
    collector.entryCache.entries.put("k", new CachedKey(bytes(32, 6), "ad", now));
    assertEquals("secret text", new String(collector.decryptWithCache("k", good), UTF_8));
    // A used key is removed from the cache, so it cannot decrypt twice.
    assertFalse(collector.entryCache.entries.containsKey("k"));

    assertEquals(Level.WARNING, nullWithOneLog(collector, "other", good, now).getLevel());
    // A key created one second past the ttl is treated as expired.
    assertEquals(Level.WARNING, nullWithOneLog(collector, "k", good, now - collector.entryCache.ttlMillis - 1000).getLevel());
    // 28 bytes cannot hold the length byte, a 12-byte nonce and a 16-byte tag (29 bytes), and the
    // message gives the actual length.
    assertEquals("28", nullWithOneLog(collector, "k", Arrays.copyOf(good, 28), now).getMessage());
    byte[] longNonce = good.clone();
    // 0xff claims a 255-byte nonce, more than the payload holds.
    longNonce[0] = (byte) 0xff;
    byte[] shortNonce = good.clone();
    // 11 is below the 12-byte nonce, and the log message gives the length found.
    shortNonce[0] = 11;
    byte[] shortTag = Arrays.copyOf(good, 29);
    // With a 14-byte nonce, 29 bytes leave 29 - 1 - 14 = 14 bytes, fewer than the 16-byte tag.
    shortTag[0] = 14;
    byte[] tampered = good.clone();
    // Flipping a bit of the tag makes GCM authentication fail, and the exception is kept on the
    // log record.
    tampered[tampered.length - 1] ^= 1;
    for (byte[] bad : List.of(longNonce, shortTag)) {
      assertEquals(Level.SEVERE, nullWithOneLog(collector, "k", bad, now).getLevel());
    }
    assertEquals("11", nullWithOneLog(collector, "k", shortNonce, now).getMessage());
    assertTrue(nullWithOneLog(collector, "k", tampered, now).getThrown() instanceof GeneralSecurityException);
  }

  private static SignalSource source(String name, SignalReport report) {
    // A null report makes collect throw "boom", exercising the error path.
    return new SignalSource() {
      public String getName() { return name; }
      public SignalReport collect() throws Exception {
        if (report == null) throw new Exception("boom");
        return report;
      }
    };
  }

  @Test
  public void signalScanGroupsCodesAndScores() {
    SignalCollector collector = new SignalCollector(new KeyValue("k", "v"));
    records.clear();
    // Before init, building returns null and logs a warning.
    assertNull(collector.collectAndBuild());
    assertEquals(Level.WARNING, records.get(0).getLevel());

    Application app = RuntimeEnvironment.getApplication();
    // These settings make the permission, network, device, build and package checks fire, and the
    // codes and score below follow from them.
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
    ShadowBuild.setTags("release-keys,test-keys");
    ShadowBuild.setFingerprint("generic/sdk");
    Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
    shadowOf(app.getSystemService(ConnectivityManager.class)).clearAllNetworks();
    collector.init(app);
    ScanResult r = collector.cachedResult.result;
    // network-state permission 1, no network 2, device 1, build 2, package without installer 1
    assertEquals(7, r.score);
    assertEquals(List.of(2, 20, 30, 40, 41, 51), r.codes);
    // Of the codes, only 51 is expected in the range list.
    assertEquals(List.of(51), r.rangeCodes);
    assertEquals(Set.of("device", "build", "package", "runtime"), r.details.keySet());
    assertTrue(r.errors.isEmpty());

    // The custom sources replace the defaults: one with weighted codes, one with an error and
    // details, one with no codes, and one that throws.
    collector.scanner = new SignalScanner(app, List.of(
        source("runtime", new SignalReport(List.of(30, 60, 52, 57), true, null, null)),
        source("quiet", new SignalReport(List.of(64), false, "off", Map.of("x", 1))),
        source("unweighted", new SignalReport(List.of(), true, null, null)),
        source("broken", null)));
    r = collector.collectAndBuild().result;
    // 3 from the checks, runtime weight 2, an unweighted source 1
    assertEquals(6, r.score);
    // Check codes 2 and 20 come first, then each source's codes in the order the sources were
    // given.
    assertEquals(List.of(2, 20, 30, 60, 52, 57, 64), r.codes);
    assertEquals(List.of(60, 64), r.matchedCodes);
    assertEquals(List.of(52), r.rangeCodes);
    // An error is recorded as the source name joined to its message, whether the source reported
    // it or threw it.
    assertEquals(List.of("quietoff", "brokenboom"), r.errors);
    // Details are kept only for the source that supplied them.
    assertEquals(Map.of("quiet", Map.of("x", 1)), r.details);
  }
}
