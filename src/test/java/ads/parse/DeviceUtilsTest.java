/*
 * Tests static device and file helpers with Robolectric shadows. Covered are network and telephony
 * queries gated by permissions, transport choice, emulator detection, banner sizing, the ZIP
 * end-record search, file creation and deletion, thread-pool resizing, and small null and text
 * checks. Permissions are toggled on the shadow application between assertions, so each query is
 * seen both without and with access. File tests work in a TemporaryFolder. The logging check
 * installs a filter on the "ads" logger and removes it in a finally block, so later tests log
 * normally.
 */
package ads.parse;

import static org.junit.Assert.*;
import static android.net.NetworkCapabilities.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.*;
import android.telephony.TelephonyManager;
import android.util.Pair;
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import dramerex.*;
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.logging.Logger;
import java.util.zip.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {
  /**
   * Raw permission strings for network state, full phone state and basic phone state, denied and
   * granted through the shadow application.
   */
  private static final String NETWORK = "android.permission.ACCESS_NETWORK_STATE";
  private static final String PHONE = "android.permission.READ_PHONE_STATE";
  private static final String BASIC_PHONE = "android.permission.READ_BASIC_PHONE_STATE";

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Builds NetworkCapabilities holding exactly the listed transports via the Robolectric shadow.
   */
  private static NetworkCapabilities caps(int... transports) {
    NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
    for (int t : transports) shadowOf(nc).addTransportType(t);
    return nc;
  }

  @Test
  public void deviceAndNetworkInfo() {
    // With every permission denied, each query returns its fallback: -1 for state and transport
    // even with wifi present, and 0 for the network type even though LTE is set.
    shadowOf(app).denyPermissions(NETWORK, PHONE, BASIC_PHONE);
    assertFalse(AdUtils.hasPermission(app, NETWORK));
    assertEquals(-1, AdUtils.getDetailedNetworkState(app));
    assertEquals(-1, AdUtils.getTransportType(app, caps(TRANSPORT_WIFI)));
    shadowOf(app.getSystemService(TelephonyManager.class)).setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
    assertEquals(0, AdUtils.getNetworkType(app));

    // Either READ_BASIC_PHONE_STATE or READ_PHONE_STATE is enough to read the LTE type, and the
    // next steps check them one at a time.
    shadowOf(app).grantPermissions(NETWORK, BASIC_PHONE);
    assertTrue(AdUtils.hasPermission(app, NETWORK));
    assertEquals(TelephonyManager.NETWORK_TYPE_LTE, AdUtils.getNetworkType(app));
    shadowOf(app).denyPermissions(BASIC_PHONE);
    shadowOf(app).grantPermissions(PHONE);
    assertEquals(TelephonyManager.NETWORK_TYPE_LTE, AdUtils.getNetworkType(app));

    ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
    // The detailed state is returned as the enum ordinal; with no active network it falls back to
    // -1.
    shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
    assertEquals(NetworkInfo.DetailedState.CONNECTING.ordinal(), AdUtils.getDetailedNetworkState(app));
    shadowOf(cm).setActiveNetworkInfo(null);
    assertEquals(-1, AdUtils.getDetailedNetworkState(app));

    // Wifi, ethernet and cellular together yield 9. Cellular with wifi yields wifi, so wifi is
    // preferred over cellular, and bluetooth alone or null capabilities give -1.
    assertEquals(9, AdUtils.getTransportType(app, caps(TRANSPORT_WIFI, TRANSPORT_ETHERNET, TRANSPORT_CELLULAR)));
    assertEquals(TRANSPORT_WIFI, AdUtils.getTransportType(app, caps(TRANSPORT_CELLULAR, TRANSPORT_WIFI)));
    assertEquals(TRANSPORT_CELLULAR, AdUtils.getTransportType(app, caps(TRANSPORT_CELLULAR)));
    assertEquals(-1, AdUtils.getTransportType(app, caps(TRANSPORT_BLUETOOTH)));
    assertEquals(-1, AdUtils.getTransportType(app, null));
  }

  @Test
  public void isEmulatorChecksFingerprintAndHardware() {
    // A release fingerprint with real hardware is not an emulator. Changing only the hardware to
    // ranchu, or only the fingerprint to an sdk build, is each enough to flip the result.
    ShadowBuild.setFingerprint("google/husky/husky:15/AP4A:user/release-keys");
    ShadowBuild.setHardware("husky");
    assertFalse(AdResponseParser.isEmulator());
    ShadowBuild.setHardware("ranchu");
    assertTrue(AdResponseParser.isEmulator());
    ShadowBuild.setHardware("husky");
    ShadowBuild.setFingerprint("google/sdk_gphone64/generic:15/AE3A:userdebug/dev-keys");
    assertTrue(AdResponseParser.isEmulator());
  }

  @Test
  @Config(qualifiers = "xhdpi")
  public void bannerSizeInPixelsAtDisplayDensity() {
    // At xhdpi one dp is two pixels, so a 300 by 250 ad becomes 600 by 500 and is typed
    // FIXED_RECTANGLE. FLUID becomes FLUID_RECTANGLE with isFluid set and 640 by 100 pixels.
    tm3 fixed = AdUtils.createBannerSize(app, new AdSize(300, 250));
    assertEquals(Arrays.asList(sm3.FIXED_RECTANGLE, 600, 500, false),
        Arrays.asList(fixed.type, fixed.width, fixed.height, fixed.isFluid));
    tm3 fluid = AdUtils.createBannerSize(app, AdSize.FLUID);
    assertEquals(Arrays.asList(sm3.FLUID_RECTANGLE, 640, 100, true),
        Arrays.asList(fluid.type, fluid.width, fluid.height, fluid.isFluid));
  }

  /**
   * Writes an archive with a single entry. The comment is set before the stream closes because
   * ZipOutputStream writes it into the end record on close; null leaves no comment.
   */
  private File zip(String comment) throws Exception {
    File f = tmp.newFile();
    try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f))) {
      z.putNextEntry(new ZipEntry("a.txt"));
      z.write("hello zip".getBytes());
      z.closeEntry();
      z.setComment(comment);
    }
    return f;
  }

  /**
   * Opens the file read-only for one search with the given maximum comment size, and closes it
   * before returning.
   */
  private static Pair<ByteBuffer, Long> end(File f, int max) throws Exception {
    try (RandomAccessFile raf = new RandomAccessFile(f, "r")) {
      return AdUtils.findZipEndRecord(raf, max);
    }
  }

  @Test
  public void findZipEndRecordInRealZipFiles() throws Exception {
    File plain = zip(null);
    // Without a comment, the end record is its fixed 22 bytes at the file's tail. The returned
    // buffer starts with the signature, read as 0x06054b50, and holds exactly those bytes.
    Pair<ByteBuffer, Long> r = end(plain, 0xffff);
    assertEquals(plain.length() - 22, (long) r.second);
    assertEquals(0x06054b50, r.first.getInt(0));
    assertEquals(22, r.first.remaining());

    File commented = zip("comment!");
    // An 8-byte comment moves the record back to the length minus 30. Reading 8 at offset 20, the
    // comment-length field, shows the buffer is little-endian.
    r = end(commented, 0xffff);
    assertEquals(commented.length() - 30, (long) r.second);
    assertEquals(8, r.first.getShort(20));
    // The search reaches back only as far as the maximum comment size, so 8 still finds the record
    // and 7 does not.
    assertEquals(commented.length() - 30, (long) end(commented, 8).second);
    assertNull(end(commented, 7));

    File small = tmp.newFile();
    // 21 bytes are too short for any end record, and 100 zero bytes hold no signature; both give
    // null.
    Files.write(small.toPath(), new byte[21]);
    assertNull(end(small, 0xffff));
    File noRecord = tmp.newFile();
    Files.write(noRecord.toPath(), new byte[100]);
    assertNull(end(noRecord, 0xffff));

    List<String> seen = new ArrayList<>();
    // The filter records each message and returns false, since add returns true, so the warnings
    // are captured but not printed.
    Logger.getLogger("ads").setFilter(record -> !seen.add(record.getMessage()));
    try {
      // A maximum below 0, or above 0xffff (the largest value the 16-bit comment-length field
      // holds), is rejected with null and a log line naming the value.
      assertNull(end(plain, -1));
      assertNull(end(plain, 0x10000));
    } finally {
      Logger.getLogger("ads").setFilter(null);
    }
    assertEquals(Arrays.asList("maxCommentSize: -1", "maxCommentSize: 65536"), seen);
  }

  @Test
  public void fileHelpers() throws Exception {
    File root = tmp.getRoot();
    // A null directory or a null name gives null; otherwise missing parent directories are
    // created.
    assertNull(AdUtils.createNestedFile(null, root, "f"));
    assertNull(AdUtils.createNestedFile("d", root, null));
    File nested = AdUtils.createNestedFile("a/b", root, "f.txt");
    assertEquals(new File(root, "a/b/f.txt"), nested);
    assertTrue(nested.getParentFile().isDirectory());

    File plain = tmp.newFile("plain");
    // When the directory name is an existing plain file, the path is still returned but the file
    // is left as it is. ensureDirectory replaces it with a directory only when its flag is true.
    assertEquals(new File(plain, "f"), AdUtils.createNestedFile("plain", root, "f"));
    assertTrue(plain.isFile());
    AdUtils.ensureDirectory(plain, false);
    assertTrue(plain.isFile());
    AdUtils.ensureDirectory(plain, true);
    assertTrue(plain.isDirectory());

    File out = new File(nested.getParentFile(), "bytes");
    // Writing succeeds into an existing directory but returns false rather than creating missing
    // parents.
    assertTrue(AdUtils.writeBytesToFile(out, new byte[] {1, 2, 3}));
    assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(out.toPath()));
    assertFalse(AdUtils.writeBytesToFile(new File(root, "missing/dir/x"), new byte[] {1}));

    // A path that does not exist counts as deleted.
    assertTrue(AdUtils.deleteRecursively(new File(root, "absent")));
    assertTrue(AdUtils.deleteRecursively(new File(root, "a")));
    assertFalse(new File(root, "a").exists());

    File kept = tmp.newFile("kept");
    File later = tmp.newFile("later");
    // The overridden listFiles returns a null entry, a file whose delete fails, and a normal file.
    // Deletion passes over the null, keeps going after the failure and still deletes the last
    // file, but reports false.
    File stuck = new File(tmp.newFolder("stuck").getPath()) {
      @Override public File[] listFiles() {
        return new File[] {null, new File(kept.getPath()) { @Override public boolean delete() { return false; } }, later};
      }
    };
    assertFalse(AdUtils.deleteRecursively(stuck));
    assertTrue(kept.exists());
    assertFalse(later.exists());
  }

  @Test
  public void configureThreadPoolGrowsAndShrinks() {
    // The pool starts at core and maximum 2, so the helper must raise the maximum before the core
    // to reach 5, and lower the core before the maximum to reach 1. ThreadPoolExecutor rejects a
    // core above the maximum and a maximum below the core.
    ThreadPoolExecutor ex = new ThreadPoolExecutor(2, 2, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    try {
      // With no override the keep-alive is 10000 ms; the key gad:thread_keep_alive_time, answered
      // with "250", sets it to 250 ms.
      AdUtils.configureThreadPool(ex, 5, new hq0(key -> null));
      assertEquals(Arrays.asList(5, 5, 10000L), Arrays.asList(ex.getCorePoolSize(),
          ex.getMaximumPoolSize(), ex.getKeepAliveTime(TimeUnit.MILLISECONDS)));
      AdUtils.configureThreadPool(ex, 1, new hq0(key -> "gad:thread_keep_alive_time".equals(key) ? "250" : null));
      assertEquals(Arrays.asList(1, 1, 250L), Arrays.asList(ex.getCorePoolSize(),
          ex.getMaximumPoolSize(), ex.getKeepAliveTime(TimeUnit.MILLISECONDS)));
    } finally {
      ex.shutdown();
    }
  }

  @Test
  public void smallChecks() {
    AdUtils.checkNotNullProvision("v", String.class);
    AdUtils.checkNotNullReturn("v");
    // The exception message names the class that was expected to be provided.
    NullPointerException e = assertThrows(NullPointerException.class,
        () -> AdUtils.checkNotNullProvision(null, String.class));
    assertTrue(e.getMessage(), e.getMessage().contains("java.lang.String"));
    assertThrows(NullPointerException.class, () -> AdUtils.checkNotNullReturn(null));

    // 0x41 is ASCII and 0xC0 starts a multi-byte sequence, so both are leads; 0xBF lies in the
    // continuation range 0x80 to 0xBF and is not.
    assertTrue(AdResponseParser.isUtf8Lead((byte) 0x41));
    assertFalse(AdResponseParser.isUtf8Lead((byte) 0xBF));
    assertTrue(AdResponseParser.isUtf8Lead((byte) 0xC0));

    List<Object> calls = new ArrayList<>();
    kotlin.jvm.functions.Function1<Object, Object> f = s -> { calls.add(s); return s + "!"; };
    // Whitespace-only input returns null without calling the function, as the single recorded call
    // shows; null input throws NullPointerException.
    assertEquals("ab!", AdResponseParser.ifNotBlank("ab", f));
    assertNull(AdResponseParser.ifNotBlank(" \t", f));
    assertEquals(1, calls.size());
    assertThrows(NullPointerException.class, () -> AdResponseParser.ifNotBlank(null, f));
  }
}
