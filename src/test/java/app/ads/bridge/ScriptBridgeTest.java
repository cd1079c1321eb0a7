/*
 * Tests the script bridge: dispatching native calls by name, the script error types and the traces
 * they carry, name lookup through local then global scope, the SDK getter and setter bridge calls,
 * and key-value checks. Before each test a filter on the "ads" logger copies every record into a
 * list, and it is removed after each test. The tests use that list to check which errors were
 * logged, with what message and with which exception.
 */
package app.ads.bridge;

import static org.junit.Assert.*;

import bridge.*;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ironsource.adqualitysdk.sdk.i.*;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import diagnostics.Trace;
import io.bidmachine.rewarded.*;
import java.util.*;
import java.util.logging.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import text.pool.StringPool;

@RunWith(RobolectricTestRunner.class)
public class ScriptBridgeTest {
  /**
   * Filled only by the logger filter. JUnit builds a new instance for each test method, so every
   * test starts with an empty list.
   */
  private final List<LogRecord> records = new ArrayList<>();
  /**
   * The expected trace in the first test takes its class "AdScript" and method "run" from this
   * unit and its qualified name.
   */
  private final ScriptUnit unit = new ScriptUnit("AdScript", new QualifiedName("ads", "run"));

  @Before
  public void attach() {
    // ArrayList.add returns true, so the filter returns false. Each record is captured here and is
    // not passed on to the logger's handlers.
    Logger.getLogger("ads").setFilter(r -> !records.add(r));
  }

  @After
  public void detach() {
    Logger.getLogger("ads").setFilter(null);
  }

  /**
   * Wraps the values in a mutable ArrayList, the list type that invoke and the bridge call methods
   * receive here.
   */
  private static ArrayList<Object> args(Object... values) {
    return new ArrayList<>(Arrays.asList(values));
  }

  @Test
  public void unknownMethodLogsScriptErrorAndNullNameIsReported() {
    NativeMethodDispatcher dispatcher = new NativeMethodDispatcher();
    // A non-default priority lets the final assertion show that a failed dispatch leaves
    // state.priority untouched.
    dispatcher.state.priority = 5;
    // An unknown name gives null instead of throwing. The failure shows up only as one SEVERE
    // record whose message is the unit name, a space and the method name.
    assertNull(dispatcher.invoke(unit, "noSuchMethod", args(1), null, null));
    assertEquals(1, records.size());
    LogRecord record = records.get(0);
    assertEquals(Level.SEVERE, record.getLevel());
    assertEquals("AdScript noSuchMethod", record.getMessage());
    // The logged exception is a u2be. Its message is the requested method name and its details are
    // a ScriptTrace built from the unit's qualified name.
    u2be error = (u2be) record.getThrown();
    assertEquals("noSuchMethod", error.message);
    ScriptTrace trace = (ScriptTrace) error.details;
    assertEquals("AdScript.run", trace.className + "." + trace.methodName);
    TraceElement top = trace.elements.get(0);
    assertEquals(Arrays.asList(0, "AdScript", "run", "AdScript", null),
        Arrays.asList(top.line, top.className, top.methodName, top.fileName, top.alias));
    assertEquals(5, dispatcher.state.priority);

    records.clear();
    // A null method name still returns null and logs "AdScript null". The thrown exception is a
    // NullPointerException, not a script error.
    assertNull(dispatcher.invoke(unit, null, args(), null, null));
    assertEquals(1, records.size());
    assertEquals("AdScript null", records.get(0).getMessage());
    assertTrue(records.get(0).getThrown() instanceof NullPointerException);
  }

  @Test
  public void scriptErrorTraceListsScriptFramesThenJavaCallers() {
    ScriptUnit script = new ScriptUnit("mod", new QualifiedName("mod", "main"));
    ScriptFunction inner = new ScriptFunction(new QualifiedName("mod", "helper"), "helper", 10, new Expression() {
      @Override public Value evaluate(CallFrame frame, ScriptUnit context) {
        frame.line = 3;
        return new ResourceRef("missing").evaluate(frame, context);
      }
    });
    ScriptFunction outer = new ScriptFunction(new QualifiedName("mod", "main"), "main", 20, new Expression() {
      @Override public Value evaluate(CallFrame frame, ScriptUnit context) {
        frame.line = 2;
        return inner.call(context, frame, Map.of());
      }
    });
    try {
      // The outermost call has no parent frame and no arguments.
      outer.call(script, null, Map.of());
      fail();
    } catch (u196 e) {
      assertEquals("missing", e.message);
      assertTrue(e.cause instanceof NoSuchElementException);
      List<TraceElement> elements = e.details.elements;
      TraceElement first = elements.get(0);
      TraceElement second = elements.get(1);
      // Each trace line is the declared base plus the frame line minus one: 10 + 3 - 1 = 12 for
      // helper and 20 + 2 - 1 = 21 for main. The class and file names join the qualified name's
      // parts with no separator. The inner frame carries the alias "main" and the outer frame has
      // none.
      assertEquals(Arrays.asList(12, "modhelper", "helper", "modhelper", "main"),
          Arrays.asList(first.line, first.className, first.methodName, first.fileName, first.alias));
      assertEquals(Arrays.asList(21, "modmain", "main", null),
          Arrays.asList(second.line, second.className, second.methodName, second.alias));
      // The Java stack frames follow the script frames, starting with this test method.
      assertEquals(getClass().getName(), elements.get(2).className);
      assertEquals("scriptErrorTraceListsScriptFramesThenJavaCallers", elements.get(2).methodName);
    }
  }

  @Test
  public void scriptErrorsOrderMessagesPrintAndLog() {
    // u2be joins its two strings in the order origin then wanted, and u2c7 joins them the other
    // way round.
    assertEquals("originwanted", new u2be(unit, null, "origin", "wanted").message);
    assertEquals("wantedorigin", new u2c7(unit, null, "origin", "wanted").message);

    Trace trace = new Trace();
    trace.elements.add(new TraceElement(4, "C", "m", "f.js", null));
    u5f1 error = new u5f1("broken", trace, new IllegalStateException("boom"));
    // The expected head is a(), a pooled separator, the message, a newline and the trace text.
    String head = error.a() + StringPool.get(1432) + "broken\n" + trace;
    // With a cause, toString begins with the head and then includes the cause. Without a cause,
    // toString is exactly the head.
    assertTrue(error.toString().startsWith(head));
    assertTrue(error.toString().contains("IllegalStateException: boom"));
    assertEquals(head, new u5f1("broken", trace, null).toString());

    // b logs the given name, a space and the message, and attaches the error itself as the thrown
    // exception.
    error.b("AdScript");
    assertEquals("AdScript broken", records.get(0).getMessage());
    assertSame(error, records.get(0).getThrown());
  }

  @Test
  public void resourceRefResolvesLocalThenGlobalElseFails() {
    CallFrame frame = new CallFrame(unit, null, null);
    NativeMethodDispatcher global = new NativeMethodDispatcher();
    unit.globals.put("g", global);
    // Names are trimmed, so " g " finds the global "g" while no local of that name exists.
    assertSame(global, new ResourceRef(" g ").evaluate(frame, unit).value);
    // Once a local "g" exists, it shadows the global.
    frame.locals.put("g", 5);
    assertEquals(5, new ResourceRef("g").evaluate(frame, unit).value);
    // A name found in neither scope throws u196, whose message is that name.
    u196 error = assertThrows(u196.class, () -> new ResourceRef("nope").evaluate(frame, unit));
    assertEquals("nope", error.message);

    ResourceRef ref = new ResourceRef(" x ");
    // Equality, hashCode and toString all use the trimmed name, and a ResourceRef never equals a
    // plain String.
    assertEquals(new ResourceRef("x"), ref);
    assertEquals(new ResourceRef("x").hashCode(), ref.hashCode());
    assertEquals("x", ref.toString());
    assertNotEquals(new ResourceRef("y"), ref);
    assertFalse(ref.equals("x"));
  }

  @Test
  public void bridgeCallsReadAndSetSdkObjectsAndRefuseWrongArguments() {
    CampaignEx campaign = new CampaignEx();
    campaign.setAdZip("zip");
    // AdZipGetter returns the ad zip of the campaign given as the first argument.
    assertEquals("zip", new AdZipGetter().call(args(campaign), null));
    RewardedAd rewarded = new RewardedAd();
    RewardedListener rewardedListener = new RewardedListener() { };
    // The setter returns null and stores the listener on the rewarded ad.
    assertNull(new RewardedListenerSetter().call(args(rewarded, rewardedListener), null));
    assertSame(rewardedListener, rewarded.getListener());

    // Both getters refuse these arguments with IllegalArgumentException instead of returning a
    // view.
    assertThrows(IllegalArgumentException.class,
        () -> new IconViewGetter().call(args(new UnifiedNativeAdView()), null));
    assertThrows(IllegalArgumentException.class, () -> new StoreViewGetter().call(args("view"), null));
  }

  @Test
  public void keyValuesCheckContent() {
    // A blank key or a null value fails in the constructor with IllegalStateException.
    for (String[] bad : new String[][] {{" ", "v"}, {"k", null}}) {
      assertThrows(IllegalStateException.class, () -> new KeyValue(bad[0], bad[1]));
    }
    KeyValue pair = new KeyValue("k", "v");
    // Equality and hashCode depend on both key and value, so changing either one breaks equality.
    assertEquals(new KeyValue("k", "v"), pair);
    assertEquals(new KeyValue("k", "v").hashCode(), pair.hashCode());
    assertNotEquals(new KeyValue("k", "w"), pair);
    assertNotEquals(new KeyValue("j", "v"), pair);
  }
}
