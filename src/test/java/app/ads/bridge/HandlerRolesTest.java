/*
 * Exercises the handler classes one role at a time. The roles are AdCallbackHandler over an
 * encrypted key-value store, tasks that write entries and load cached ads through an EventTracker,
 * SessionState handling of config responses with retries, report uploads through AdManager,
 * ResponseHandler field lookup and regex groups, profile-install logging, and several small
 * helpers. Stores opened by a test are collected and closed afterwards, and the cached main
 * handler is reset before each test. Work posted to the tracker's looper and to the main looper is
 * run by idling both before results are checked.
 */
package app.ads.bridge;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.content.Context;
import android.os.*;
import android.util.Log;
import android.view.View;
import androidx.profileinstaller.ProfileInstallReceiver;
import com.google.common.net.a_2;
import com.google.crypto.tink.jwt.d;
import com.ironsource.adqualitysdk.sdk.*;
import java.io.*;
import java.lang.reflect.*;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.regex.*;
import java.util.stream.Collectors;
import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class HandlerRolesTest {
  /**
   * Base and Sample give findField fields of different types, modifiers and depth: a private
   * String, a protected String, a public CharSequence, and a protected Long in the superclass.
   */
  static class Base { protected Long total; }

  static class Sample extends Base {
    private String first = "x";
    protected String second;
    public CharSequence text;
  }

  private final Context ctx = RuntimeEnvironment.getApplication();
  private final List<KeyValueStore> stores = new ArrayList<>();

  @Before
  public void setUp() {
    // The cached handler is static, so it is cleared to keep one test's handler from reaching the
    // next.
    AdCallbackHandler.mainHandler = null;
  }

  @After
  public void tearDown() {
    stores.forEach(KeyValueStore::close);
  }

  private AdCallbackHandler store(String key) {
    AdCallbackHandler handler = new AdCallbackHandler(ctx, key, "iv");
    // The store behind each handler is kept so tearDown can close it.
    stores.add(((ListenerHandle) handler.target).store);
    return handler;
  }

  private static void idleAll() {
    // Work on the tracker's own looper runs first, then anything it posted to the main looper.
    Shadows.shadowOf(EventTracker.handler().getLooper()).idle();
    ShadowLooper.idleMainLooper();
  }

  private static HttpResponse response(int code, String body) {
    // The status code goes into the reason object, while the trailing 200 stays fixed in every
    // test.
    return new HttpResponse(new a_2("reason", code), body, 200);
  }

  private static SessionState session(AdCallbackHandler store, ConfigListener listener, Runnable requester) {
    // Sessions share the store's tracker and post to the main looper.
    return new SessionState(new EventTracker((ListenerHandle) store.target), new Handler(Looper.getMainLooper()),
        requester, listener, "report", 1000, 10, 2);
  }

  @Test
  public void encryptedStoreRoundTripsAndFails() {
    AdCallbackHandler handler = store("key");
    KeyValueStore kv = ((ListenerHandle) handler.target).store;
    handler.writeEntry("a", "secret");
    assertEquals("secret", handler.readEntry("a"));
    // The raw stored value differs from the plaintext, and a handler with another key cannot read
    // it back.
    assertNotEquals("secret", kv.read("a"));
    assertNotEquals("secret", store("other key").readEntry("a"));
    // A missing entry reads as null, an undecodable one as "", and any entry read after the store
    // closes as null.
    assertNull(handler.readEntry("missing"));
    kv.write("bad", "%%%");
    assertEquals("", handler.readEntry("bad"));
    kv.close();
    assertNull(handler.readEntry("a"));
  }

  @Test
  public void storeWritesAndCachedAdsGoThroughTracker() throws Exception {
    AdCallbackHandler handler = store("key");
    ListenerHandle handle = (ListenerHandle) handler.target;
    EventTracker tracker = new EventTracker(handle);
    long before = System.currentTimeMillis();
    // The last argument picks plain writing (1) or writing the current time (0).
    new StoreWriteTask(tracker, "plain", "v", 1).run();
    new StoreWriteTask(tracker, "stamped", "v", 0).run();
    assertEquals("v", handler.readEntry("plain"));
    // the hidden key suffix is "": the stamp lands on the key itself
    assertTrue(Long.parseLong(handler.readEntry("stamped")) >= before);

    // Only keys with the ad_ prefix are loaded, and of those ad_2 is not JSON and ad_3 is not
    // decodable, so only ad_1's object with id 7 is expected.
    tracker.change("ad_1", new JSONObject().put("", new JSONObject().put("id", 7)).toString());
    tracker.change("ad_2", "not json");
    tracker.change("other", new JSONObject().put("", new JSONObject().put("id", 8)).toString());
    handle.store.write("ad_3", "%%%");
    CacheLoader loader = new CacheLoader(tracker, "ad_");
    AdContext own = new AdContext(null, "p");
    AdContext otherKind = new AdContext(null, "p");
    AdContext failed = new AdContext(null, "p");
    // Two contexts start with null lists, so an empty list afterwards shows the task set it.
    otherKind.cachedAds = null;
    failed.cachedAds = null;
    new LoadCachedAdsTask(loader, 0, own).run();
    // Kind 1 yields an empty list, and after the store closes kind 0 also yields an empty list
    // rather than failing.
    new LoadCachedAdsTask(loader, 1, otherKind).run();
    handle.store.close();
    new LoadCachedAdsTask(loader, 0, failed).run();
    ShadowLooper.idleMainLooper();
    assertEquals(1, own.cachedAds.size());
    assertEquals(7, own.cachedAds.get(0).ad.getInt("id"));
    assertEquals(List.of(), otherKind.cachedAds);
    assertEquals(List.of(), failed.cachedAds);
  }

  @Test
  public void sessionConfigSuccessStoresAppliesAndRefreshes() throws Exception {
    AdCallbackHandler handler = store("key");
    ConfigRecorder recorder = new ConfigRecorder();
    CountDownLatch refreshed = new CountDownLatch(1);
    SessionState state = session(handler, new AdCallbackHandler(recorder, 0), refreshed::countDown);
    ResponseHandler responses = new ResponseHandler(0);
    responses.cachedValue = state;
    String id = SessionManager.getInstance().sessionId;
    long elapsed = SystemClock.elapsedRealtime();
    // A 200 body starts a new session, stores the first value and the config, passes the config on
    // and runs the refresher.
    responses.onSuccess(response(200, "{\"\":true,\"a\":1}"));
    idleAll();
    assertNotEquals(id, SessionManager.getInstance().sessionId);
    assertEquals("0", handler.readEntry(SessionState.FIRST_VALUE_KEY));
    // hidden time keys are "": the elapsed stamp, shifted by half the duration, is written last
    assertEquals(elapsed + 100, state.config.getLong(""));
    assertEquals(state.config.toString(), handler.readEntry(SessionState.CONFIG_KEY));
    assertEquals(1, recorder.config.getInt("a"));
    assertTrue(refreshed.await(5, SECONDS));
  }

  @Test
  public void sessionConfigRetriesAndStoresFirstValueOnce() throws Exception {
    AdCallbackHandler handler = store("key");
    AtomicInteger requests = new AtomicInteger();
    SessionState state = session(handler, null, requests::incrementAndGet);
    ResponseHandler responses = new ResponseHandler(0);
    responses.cachedValue = state;
    // 403 is not retried and leaves the count at 0, while three 500 responses lead to only two new
    // requests.
    responses.onSuccess(response(403, ""));
    assertEquals(0, state.retryCount);
    for (int i = 0; i < 3; i++) responses.onSuccess(response(500, ""));
    CountDownLatch done = new CountDownLatch(1);
    // The delayed latch gives the delayed retries time to run before counting.
    Dispatcher.runDelayed(done::countDown, 300);
    assertTrue(done.await(5, SECONDS));
    assertEquals(2, requests.get());

    String id = SessionManager.getInstance().sessionId;
    responses.onSuccess(response(200, "{\"\":5}"));
    // The first value is kept from the first success, and these responses leave the session id
    // unchanged.
    responses.onSuccess(response(200, "{\"\":9}"));
    idleAll();
    assertEquals("5", handler.readEntry(SessionState.FIRST_VALUE_KEY));
    assertEquals(id, SessionManager.getInstance().sessionId);
  }

  @Test
  public void reportUploadSuccessRepostsEventsAndCompletes() throws Exception {
    EventReporter reporter = new EventReporter();
    List<Object> sent = new ArrayList<>();
    AdManager manager = new AdManager(reporter, new AdQueue(), (report, callback) -> {
      sent.add(report);
      sent.add(callback);
    });
    AdEvent event = new AdEvent("shown", null);
    d token = new d(new JSONArray(), new ArrayList<>(List.of(new QueuedEvent(event))), manager);
    JSONObject report = new JSONObject().put("n", 1);
    // Kind 16 sends the report through the manager's sender and marks it loading, and the callback
    // it hands over finishes the upload.
    new DispatchTask(16, new WebViewTask((ReportBuilder) null, false, new JSONArray(), token), report).run();
    assertTrue(manager.loading);
    assertSame(report, sent.get(0));
    ((RequestCallback) sent.get(1)).onRequestComplete(response(200, ""));
    idleAll();
    // On 200 the queued event is reposted and the manager records one successful update.
    assertEquals(List.of(event), reporter.events);
    assertEquals(List.of(false, 1, true), List.of(manager.loading, manager.updates, manager.lastUpdateSucceeded));
  }

  @Test
  public void reportUploadFailuresAndOtherKinds() {
    AdManager manager = new AdManager(new EventReporter(), new AdQueue(), (report, callback) -> { });
    List<Integer> codes = new ArrayList<>();
    manager.pendingAds.add(new PendingAd("p", codes::add));
    AdCallbackHandler upload = new AdCallbackHandler(new d(new JSONArray(), new ArrayList<>(), manager), 8);
    manager.loading = true;
    // A 403 reports code 26 to each pending ad and stops loading; the later 500 and network
    // failure report nothing more but count as failed updates, 3 in all.
    upload.onRequestComplete(response(403, ""));
    ShadowLooper.idleMainLooper();
    assertEquals(List.of(26), codes);
    assertFalse(manager.loading);
    upload.onRequestComplete(response(500, ""));
    upload.onRequestFailed(null, "down");
    ShadowLooper.idleMainLooper();
    assertEquals(List.of(26), codes);
    assertEquals(List.of(3, false), List.of(manager.updates, manager.lastUpdateSucceeded));

    AdCallbackHandler other = new AdCallbackHandler(new AdContext(manager, "p"), 0);
    manager.loading = true;
    // For an AdContext-backed handler, failure and success both end loading and count one update
    // each.
    other.onRequestFailed(null, "down");
    assertEquals(List.of(false, 3), List.of(manager.loading, manager.updates));
    manager.loading = true;
    other.onRequestComplete(response(200, ""));
    assertEquals(List.of(false, 4), List.of(manager.loading, manager.updates));
  }

  private static String find(Class<?> type, Consumer<FieldFilter> rule) {
    // Builds a filter for one field type, lets the rule adjust it, and returns the name of the
    // first matching Sample field, or null.
    FieldFilter filter = new FieldFilter();
    filter.fieldType = type;
    rule.accept(filter);
    Field field = new ResponseHandler(0).findFirstField(Sample.class, filter);
    return field == null ? null : field.getName();
  }

  @Test
  @SuppressWarnings("deprecation")
  public void findFieldAppliesFilterRules() {
    ResponseHandler lookup = new ResponseHandler(0);
    Field first = lookup.findField(Sample.class, String.class);
    assertEquals("first", first.getName());
    // The field found is made accessible, and Long is not found without searching superclasses.
    assertTrue(first.isAccessible());
    assertNull(lookup.findField(Sample.class, Long.class));
    assertEquals("second", find(String.class, f -> f.requiredModifiers = Modifier.PROTECTED));
    assertEquals("second", find(String.class, f -> f.excludedModifiers = Modifier.PRIVATE));
    assertEquals("second", find(String.class, f -> f.skipCount = 1));
    // Without exactType a String field matches CharSequence, so the private first field wins.
    assertEquals("first", find(CharSequence.class, f -> { }));
    assertEquals("text", find(CharSequence.class, f -> f.exactType = true));
    assertEquals("text", find(CharSequence.class, f -> f.excludedTypes.add(String.class)));
    assertEquals("total", find(Long.class, f -> f.includeSuperclasses = true));
    // superclassDepth 0 searches no superclass, so total is not found.
    assertNull(find(Long.class, f -> {
      f.includeSuperclasses = true;
      f.superclassDepth = 0;
    }));
  }

  @Test
  public void regexGroupsListed() {
    Matcher matcher = Pattern.compile("(\\w+)@(\\w+)(\\.com)?").matcher("me@host");
    matcher.matches();
    ResponseHandler groups = new ResponseHandler(matcher, "me@host");
    // An unmatched optional group reads as "" in getList, while fieldFilter keeps null.
    assertEquals(List.of("me@host", "me", "host", ""), groups.getList());
    assertEquals(Arrays.asList("me@host", "me", "host", null), groups.fieldFilter);
  }

  @Test
  public void profileInstallDiagnosticsLogged() {
    ProfileInstallReceiver receiver = new ProfileInstallReceiver();
    AdCallbackHandler handler = new AdCallbackHandler(receiver, 0);
    IOException io = new IOException("disk");
    // Code 1 logs install success; code 7 logs an IO error with its exception at ERROR level and
    // is kept as the receiver's result.
    handler.onResultCode(1, null);
    handler.onResultCode(7, io);
    assertEquals(7, receiver.resultCode);
    handler.onCompressed();
    new MultiModeHelper(0).onResult(8, io);
    new MultiModeHelper(0).onDiagnostic();
    // Selector 19 logs nothing for these calls, so only five messages appear.
    new MultiModeHelper(19).onResult(2, null);
    new MultiModeHelper(19).onDiagnostic();
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
    assertEquals(List.of("RESULT_INSTALL_SUCCESS", "RESULT_IO_EXCEPTION", "DIAGNOSTIC_PROFILE_IS_COMPRESSED",
        "RESULT_PARSE_EXCEPTION", "DIAGNOSTIC_PROFILE_IS_COMPRESSED"),
        logs.stream().map(item -> item.msg).collect(Collectors.toList()));
    assertEquals(Log.ERROR, logs.get(1).type);
    assertSame(io, logs.get(1).throwable);
    assertSame(io, logs.get(3).throwable);
  }

  @SuppressWarnings("unchecked")
  private static <T> T recorder(Class<T> type, List<String> calls) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
      // Each call is recorded as the method name, plus the argument list when there is one.
      calls.add(method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
      return null;
    });
  }

  @Test
  public void smallRoles() throws Exception {
    ConfigRecorder recorder = new ConfigRecorder();
    AdCallbackHandler config = new AdCallbackHandler(recorder, 0);
    config.setConfig("{\"a\":1}");
    // Broken or empty JSON is ignored, so the first config stays.
    config.setConfig("{broken");
    config.setConfig("");
    assertEquals("{\"a\":1}", recorder.config.toString());

    AdCallbackHandler lines = new AdCallbackHandler(0);
    assertTrue(lines.processLine("x"));
    assertEquals(List.of("x"), lines.getResult());

    AdCallbackHandler bounds = new AdCallbackHandler(5);
    View view = new View(ctx) {
      @Override public void getLocationOnScreen(int[] location) {
        location[0] = 3;
        location[1] = 4;
      }
    };
    view.layout(0, 0, 30, 40);
    // Position comes from getLocationOnScreen and size from layout, and a null view gives zeros.
    assertEquals("{\"x\":3,\"y\":4,\"width\":30,\"height\":40}", bounds.getViewBounds(view).toString());
    assertEquals("{\"x\":0,\"y\":0,\"width\":0,\"height\":0}", bounds.getViewBounds(null).toString());

    List<String> calls = new ArrayList<>();
    AdCallbackHandler quality = new AdCallbackHandler(new SessionHolder(SessionManager.getInstance()), 0);
    // With no listener set the call is dropped; once one is set, adClosed is forwarded with its
    // arguments.
    quality.adClosed("none", ISAdQualityAdType.BANNER);
    SessionManager.getInstance().adListener = recorder(ISAdQualityAdListener.class, calls);
    try {
      quality.adClosed("u1", ISAdQualityAdType.BANNER);
    } finally {
      SessionManager.getInstance().adListener = null;
    }
    assertEquals(List.of("adClosed [u1, BANNER]"), calls);

    // The handler is created once and cached, and runs on its own looper rather than the main one.
    Handler handler = AdCallbackHandler.obtainMainHandler();
    assertSame(handler, AdCallbackHandler.obtainMainHandler());
    assertNotSame(Looper.getMainLooper(), handler.getLooper());
  }

  // the real close needs java.io opened to Robolectric, which this JVM does not allow
  static class Descriptor extends ParcelFileDescriptor {
    final boolean regular;
    boolean closed;

    Descriptor(File file, boolean regular) throws IOException {
      super(ParcelFileDescriptor.open(file, MODE_READ_ONLY));
      this.regular = regular;
    }

    /**
     * -1 makes the descriptor look like a non-regular file such as a pipe.
     */
    @Override public long getStatSize() { return regular ? super.getStatSize() : -1; }

    /**
     * close only records the call, so the test can see that openChannel closed the rejected
     * descriptor.
     */
    @Override public void close() { closed = true; }
  }

  @Test
  public void openChannelForFilesOnly() throws Exception {
    File file = new File(ctx.getCacheDir(), "data.bin");
    Files.write(file.toPath(), new byte[] {1, 2, 3});
    try (FileChannel channel = new AdCallbackHandler(new Descriptor(file, true), 0).openChannel()) {
      assertEquals(3, channel.read(ByteBuffer.allocate(8)));
    }
    Descriptor pipe = new Descriptor(file, false);
    // A non-regular descriptor gives no channel and is closed.
    assertNull(new AdCallbackHandler(pipe, 0).openChannel());
    assertTrue(pipe.closed);
  }
}
