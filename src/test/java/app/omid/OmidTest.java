/*
 * Robolectric tests for the OMID glue. OmidJsBridge builds guarded calls on window.omidBridge and
 * evaluates them in a WebView, WebViewForegroundDetector and SessionStateNotifier pass foreground
 * changes to registered view tasks, and PollingController starts and stops polling.
 * ViewHierarchyTask, StateAction, WebViewTask and ShowAdTask are also covered. TaskRegistry,
 * PollScheduler and the detector are singletons shared across tests, so tearDown resets their
 * lists and fields. Work posted to the main looper runs on ShadowLooper.idle, and background work
 * is awaited through flushBackground.
 */
package app.omid;

import static android.app.ActivityManager.RunningAppProcessInfo.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.*;
import android.os.Process;
import android.view.View;
import android.webkit.*;

import app.ads.bridge.*;
import app.task.*;
import com.google.common.reflect.k0_2;
import com.ironsource.adqualitysdk.sdk.StringFog;
import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import polling.PollScheduler;
import sessions.Session;
import tasks.ViewTask;
import viewstate.ViewState;

import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class OmidTest {
  private final Context ctx = RuntimeEnvironment.getApplication();
  /**
   * A shared singleton, so anything a test adds stays until tearDown clears it.
   */
  private final TaskRegistry registry = TaskRegistry.INSTANCE;
  private final ShadowLooper main = shadowOf(Looper.getMainLooper());

  @After
  public void tearDown() {
    registry.tasks.clear();
    registry.viewTasks.clear();
    registry.webTasks.clear();
    PollScheduler.pollers.clear();
    PollScheduler.handler = null;
    WebViewForegroundDetector.INSTANCE.enabled = false;
    WebViewForegroundDetector.INSTANCE.isForeground = false;
    WebViewForegroundDetector.INSTANCE.listener = null;
  }

  /**
   * Returns the last script handed to evaluateJavascript, or null if none was evaluated.
   */
  private static String js(WebView w) {
    return shadowOf(w).getLastEvaluatedJavascript();
  }

  /**
   * The expected script calls the bridge method only when window.omidBridge is defined.
   */
  private static String call(String method, String args) {
    return "if(window.omidBridge!==undefined){omidBridge." + method + "(" + args + ")}";
  }

  private ViewTask task(String id, String sessionId, WebView webView) {
    return new ViewTask(id, new View(ctx), new ViewState(sessionId, webView));
  }

  /**
   * Replaces the process list with one entry for this process at the given importance, which the
   * detector reads on onActivityStopped.
   */
  private void setImportance(int importance) {
    ActivityManager.RunningAppProcessInfo info =
        new ActivityManager.RunningAppProcessInfo("app", Process.myPid(), null);
    info.importance = importance;
    shadowOf(ctx.getSystemService(ActivityManager.class)).setProcesses(List.of(info));
  }

  /**
   * Queues a countdown on the same background dispatcher as the code under test and waits up to
   * five seconds for it.
   */
  private static void flushBackground() throws InterruptedException {
    CountDownLatch done = new CountDownLatch(1);
    Dispatcher.runAsync(done::countDown);
    assertTrue(done.await(5, TimeUnit.SECONDS));
  }

  @Test
  public void callOmidBridgeBuildsTheGuardedCall() throws Exception {
    WebView w = new WebView(ctx);
    // Quotes, backslashes, newlines and carriage returns in plain strings are escaped. The JSON
    // text goes in unquoted, null and booleans go in as literals, and 1.5f is written as 1.5.
    OmidJsBridge.INSTANCE.callOmidBridge(w, "m", "a\"b\\c\nd\re", "{\"x\":1}", null, true, 1.5f, 3);
    assertEquals(call("m", "\"a\\\"b\\\\c\\nd\\re\",{\"x\":1},null,true,1.5,3"), js(w));
    // A null WebView is ignored without throwing.
    OmidJsBridge.INSTANCE.callOmidBridge(null, "n");

    WebView attached = new WebView(ctx) {
      @Override public Handler getHandler() { return new Handler(Looper.getMainLooper()); }
    };
    // Called off the main thread, the bridge posts to the view's handler, so nothing is evaluated
    // until the main looper runs.
    Thread other = new Thread(() -> OmidJsBridge.INSTANCE.callOmidBridge(attached, "p", 1));
    other.start();
    other.join();
    assertNull(js(attached));
    main.idle();
    assertEquals(call("p", "1"), js(attached));

    WebView failing = new WebView(ctx) {
      @Override public void evaluateJavascript(String script, ValueCallback<String> callback) {
        throw new IllegalStateException();
      }
    };
    // When evaluateJavascript throws, the same call is loaded as a "javascript: " URL instead.
    OmidJsBridge.INSTANCE.callOmidBridge(failing, "q");
    assertEquals("javascript: " + call("q", ""), shadowOf(failing).getLastLoadedUrl());
  }

  @Test
  public void foregroundDetectorsReportChangesWhileEnabled() {
    WebView active = new WebView(ctx), inactive = new WebView(ctx);
    ViewTask withSession = task("a", "s1", active);
    withSession.viewState.sessionRef.set(new Session());
    registry.webTasks.add(withSession);
    registry.webTasks.add(task("b", "s2", inactive));
    WebViewForegroundDetector detector = WebViewForegroundDetector.INSTANCE;
    List<Boolean> seen = new ArrayList<>();
    detector.listener = seen::add;
    // While disabled, start and stop still update isForeground, but no script is sent to any web
    // view.
    detector.onActivityStarted(null);
    assertTrue(detector.isForeground);
    // With the process importance cached and no focused view, a stop counts as background.
    setImportance(IMPORTANCE_CACHED);
    detector.onActivityStopped(null);
    assertFalse(detector.isForeground);
    assertNull(js(active));
    detector.enabled = true;
    // Once enabled, only the web view whose task has a Session gets setState("foregrounded") with
    // its session id. The task without a Session gets nothing.
    detector.onActivityStarted(null);
    detector.onActivityStarted(null);
    assertEquals(call("setState", "\"foregrounded\",\"s1\""), js(active));
    assertNull(js(inactive));

    // A foreground process importance keeps the app in the foreground across a stop.
    setImportance(IMPORTANCE_FOREGROUND);
    detector.onActivityStopped(null);
    setImportance(IMPORTANCE_CACHED);
    // A registered view with window focus also keeps the app in the foreground, even when the
    // process is cached.
    View focused = new View(ctx) {
      @Override public boolean hasWindowFocus() { return true; }
    };
    registry.viewTasks.add(new ViewTask("v", focused, new ViewState("s3", null)));
    detector.onActivityStopped(null);
    assertTrue(detector.isForeground);
    registry.viewTasks.clear();
    detector.onActivityStopped(null);
    assertFalse(detector.isForeground);
    assertEquals(call("setState", "\"backgrounded\",\"s1\""), js(active));
    // Across this whole sequence the listener saw exactly two reports, true and then false.
    assertEquals(List.of(true, false), seen);
  }

  @Test
  public void sessionStateNotifierHandsEachViewTaskACopyOfTheForegroundTime() throws Exception {
    ViewTask a = task("a", "s1", null), b = task("b", "s2", null);
    registry.viewTasks.addAll(List.of(a, b));
    SessionStateNotifier notifier = new SessionStateNotifier();
    // Without sessions, a change records lastForegroundTime but leaves the view tasks untouched.
    notifier.onForegroundChanged(true);
    assertNotNull(notifier.lastForegroundTime);
    assertNull(a.viewState.foregroundTime);

    notifier.hasSessions = true;
    // A repeated true with no change in between is not passed on. Only the later false-to-true
    // change copies the time to each view task.
    notifier.onForegroundChanged(true);
    assertNull(a.viewState.foregroundTime);
    notifier.onForegroundChanged(false);
    Thread.sleep(5);
    notifier.onForegroundChanged(true);
    assertEquals(notifier.lastForegroundTime, a.viewState.foregroundTime);
    assertEquals(notifier.lastForegroundTime, b.viewState.foregroundTime);
    // Each task gets its own object, equal to the notifier's time but neither shared with it nor
    // with the other task.
    assertNotSame(notifier.lastForegroundTime, a.viewState.foregroundTime);
    assertNotSame(a.viewState.foregroundTime, b.viewState.foregroundTime);
  }

  @Test
  public void pollingControllerPollsOnlyInTheForeground() {
    AtomicInteger runs = new AtomicInteger();
    PollScheduler.pollers.add(runs::incrementAndGet);
    PollingController controller = PollingController.getInstance();
    // Going foreground runs the pollers once right away on the main looper and then again every
    // INTERVAL_MS.
    controller.onForegroundChanged(true);
    main.idle();
    assertEquals(1, runs.get());
    main.idleFor(Duration.ofMillis(PollScheduler.INTERVAL_MS));
    assertEquals(2, runs.get());

    // Going background drops the handler, so no further runs happen even after a second has
    // passed.
    controller.onForegroundChanged(false);
    assertNull(PollScheduler.handler);
    main.idleFor(Duration.ofSeconds(1));
    assertEquals(2, runs.get());
    // A second background call with no handler must not fail.
    controller.onForegroundChanged(false);
  }

  @Test
  public void viewHierarchyTaskSendsThePayloadOncePerViewInModeZero() throws Exception {
    WebView w1 = new WebView(ctx), w2 = new WebView(ctx), w3 = new WebView(ctx);
    ViewTask older = task("a", "s1", w1), newer = task("b", "s2", w2), other = task("c", "s3", w3);
    older.viewState.timestamp = 100;
    newer.viewState.timestamp = 300;
    other.viewState.timestamp = 100;
    registry.tasks.addAll(List.of(older, newer, other));
    // Only task "a" qualifies: its id is in the set and its timestamp 100 is below the cutoff 200.
    // Task "b" has timestamp 300, and "c" is not in the set. Mode 0 sends the stored payload.
    ViewHierarchyTask hierarchy = new ViewHierarchyTask(null, new HashSet<>(List.of("a", "b")), new JSONObject().put("v", 1), 200, 0);
    k0_2 pending = new k0_2();
    pending.d = "work";
    // After the run the pending object must be marked completed and its d field cleared.
    hierarchy.pending = pending;

    hierarchy.execute().get(5, TimeUnit.SECONDS);
    main.idle();
    assertEquals(call("setNativeViewHierarchy", "{\"v\":1},\"s1\""), js(w1));
    // In mode 0 a task that was sent the payload moves to status 3, and a task that was skipped
    // keeps 0.
    assertEquals(3, older.viewState.status);
    assertEquals(0, newer.viewState.status);
    assertNull(js(w2));
    assertNull(js(w3));
    assertTrue(pending.completed);
    assertNull(pending.d);
    // In mode 0 a later result is not sent again, so w1 still holds the first payload.
    hierarchy.onResult("{\"v\":2}");
    assertEquals(call("setNativeViewHierarchy", "{\"v\":1},\"s1\""), js(w1));
  }

  @Test
  public void viewHierarchyTaskResendsNonEmptyResultsInOtherModes() {
    WebView w = new WebView(ctx);
    ViewTask view = task("a", "s1", w);
    view.viewState.timestamp = 100;
    registry.tasks.add(view);
    // In mode 1 there is no stored payload, and each result string is sent as it arrives.
    ViewHierarchyTask hierarchy = new ViewHierarchyTask(null, new HashSet<>(List.of("a")), null, 200, 1);
    k0_2 pending = new k0_2();
    hierarchy.pending = pending;
    // An empty result sends nothing but still completes the pending object.
    hierarchy.onResult("");
    assertNull(js(w));
    assertTrue(pending.completed);
    hierarchy.onResult("{\"v\":1}");
    hierarchy.onResult("{\"v\":2}");
    // Every non-empty result is sent, so the last one is what w1 shows, and the status becomes 2.
    assertEquals(call("setNativeViewHierarchy", "{\"v\":2},\"s1\""), js(w));
    assertEquals(2, view.viewState.status);
    // NullResultTask's background step returns null.
    assertNull(new NullResultTask(null).doInBackground(new Object[0]));
  }

  @Test
  public void stateActionResumesPausesAndRefreshes() {
    StateMonitor monitor = new StateMonitor();
    List<String> log = new ArrayList<>();
    monitor.listeners.add(new StateListener() {
      @Override public void onPaused() { log.add("paused"); }
      @Override public void onRefreshed() { log.add("refreshed"); }
    });
    MonitorHolder holder = new MonitorHolder(monitor);
    // Action 1 pauses and notifies onPaused, action 0 resumes and notifies onRefreshed, and action
    // 2 clears paused and also notifies onRefreshed.
    new StateAction(holder, 1).run();
    assertTrue(monitor.paused);
    new StateAction(holder, 0).run();
    assertFalse(monitor.paused);
    monitor.paused = true;
    new StateAction(holder, 2).run();
    assertFalse(monitor.paused);
    assertEquals(List.of("paused", "refreshed", "refreshed"), log);
  }

  @Test
  public void webViewTaskInspectsPagesWithAConfiguredPrefix() throws Exception {
    List<Object[]> pages = Collections.synchronizedList(new ArrayList<>());
    WebViewMonitor.PageListener listener = (url, result, flag) -> pages.add(new Object[]{result, flag});
    WebView w = new WebView(ctx);
    w.loadUrl("https://ads.test/page");
    WebViewMonitor prefixed = new WebViewMonitor(new WebViewConfig(true, List.of("https://ads.")), listener);
    // A URL that does not match a configured prefix, or a disabled config, posts no work at all.
    new WebViewTask(prefixed, w, "https://other.test/", true, 0).run();
    new WebViewTask(new WebViewMonitor(new WebViewConfig(false, null), listener), w, "https://ads.test/", true, 0).run();
    assertTrue(main.isIdle());

    // A matching URL reports the page with a JSON result holding the url and the flag true. An
    // enabled config with an empty prefix list also reports, here with the flag false.
    new WebViewTask(prefixed, w, "https://ads.test/page", true, 0).run();
    new WebViewTask(new WebViewMonitor(new WebViewConfig(true, List.of()), listener), w, "any", false, 0).run();
    // The reports pass through the main looper and then the background dispatcher, so both are
    // drained before checking.
    main.idle();
    flushBackground();
    assertEquals(2, pages.size());
    assertEquals("https://ads.test/page", ((JSONObject) pages.get(0)[0]).get("url"));
    assertEquals(true, pages.get(0)[1]);
    assertEquals(false, pages.get(1)[1]);
  }

  @Test
  public void webViewTaskUploadsTheReportWithItsEntries() throws Exception {
    List<JSONObject> sent = Collections.synchronizedList(new ArrayList<>());
    // The third argument sends the report, and the test records it and ignores the callback.
    AdManager manager = new AdManager(new EventReporter(), new AdQueue(), (report, callback) -> sent.add(report));
    ReportBuilder builder = new ReportBuilder();
    builder.base.put("app", "x");
    builder.details.put("detail", 1);
    JSONArray entries = new JSONArray().put("e1");
    // The report is built from the builder's base and details fields and sent through the manager.
    new WebViewTask(builder, true, entries, new com.google.crypto.tink.jwt.d(null, null, manager)).run();
    flushBackground();
    JSONObject report = sent.get(0);
    assertEquals("x", report.get("app"));
    assertEquals(1, report.get("detail"));
    // The report holds the same JSONArray instance that was passed in, not a copy.
    assertSame(entries, report.get(StringFog.decrypt("", "")));
  }

  @Test
  public void showAdTaskQueuesItsEventAndSendsTheShowEvent() throws Exception {
    EventReporter reporter = new EventReporter();
    AdQueue queue = new AdQueue();
    AdContext context = new AdContext(new AdManager(reporter, queue, null), "home");
    // ShowAdTask queues one event and reports a show event whose params equal
    // AdContext.buildParams(context, null).
    new ShowAdTask(context, null, 0).run();
    flushBackground();
    assertEquals(1, queue.events.size());
    assertEquals(AdContext.buildParams(context, null), reporter.events.get(0).params);
  }
}
