/*
 * Drives AdapterHolder through its constructor-chosen roles, where one class wraps a bid token
 * source, signal callbacks, a state cell, pooled stream buffers, a byte map, a file, a reflected
 * field, a response handler, a view-model factory and a web view bridge. Some roles are picked by
 * the type of the constructor argument and others by an int, and getTarget reaches the object
 * built inside. Each test calls the role's method and checks its effect. Shared static state, such
 * as the byte pool total and the ui-mode manager, is put back after use.
 */
package app.ads.bridge;

import static org.junit.Assert.*;

import android.app.*;
import android.content.res.Configuration;
import android.util.Pair;
import android.webkit.WebView;
import androidx.lifecycle.SavedStateHandlesVM;
import app.state.*;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.ironsource.adqualitysdk.sdk.exception.u4e36;
import device.UiModes;
import extras.ExtrasMap;
import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import stream.*;

@RunWith(RobolectricTestRunner.class)
public class AdapterHolderTest {
  static final class Source implements BidTokenSource {
    /**
     * status is set by the test to choose success or error, while reported and requests record
     * what the holder called.
     */
    StatusCode status;
    final List<String> reported = new ArrayList<>();
    int requests;

    /**
     * The token text ends in the argument count, so one argument gives "tok1".
     */
    public Response requestToken(ArrayList<?> args) { requests++; return new Response(status, "tok" + args.size()); }
    public Object getComponent() { return "net"; }
    public void reportToken(Response response, String leading, String token, String trailing) { reported.add(token); }
    public Object buildExtras(ArrayList<?> args) { return "extras"; }
  }

  static final class Box implements Serializable {
    private Object value;
  }

  @Test
  public void buildBidResultPairsTokenAndExtrasOnSuccessOnly() {
    Source source = new Source();
    source.status = StatusCode.SUCCESS;
    AdapterHolder holder = new AdapterHolder(source);
    ArrayList<Object> args = new ArrayList<>(List.of(1));
    // On success the result pairs the requested token with the extras, and the token is also
    // reported once.
    Pair<?, ?> result = (Pair<?, ?>) holder.buildBidResult(args);
    assertEquals("tok1", result.first);
    assertEquals("extras", result.second);
    assertEquals(List.of("tok1"), source.reported);
    assertEquals(1, source.requests);
    source.status = StatusCode.ERROR;
    // With ERROR status the holder throws instead, carrying the source's component, and the
    // message ends with the status name and the token.
    u4e36 e = assertThrows(u4e36.class, () -> holder.buildBidResult(args));
    assertEquals("net", e.component);
    assertTrue(e.getMessage().endsWith("ERROR tok1"));
  }

  @Test
  public void vungleBidTokenReachesSignalCallbacks() {
    Object[] got = new Object[2];
    AdapterHolder holder = new AdapterHolder(new SignalCallbacks() {
      public void onSuccess(String signals) { got[0] = signals; }
      public void onFailure(AdError error) { got[1] = error; }
    });
    holder.onBidTokenCollected("abc");
    assertEquals("abc", got[0]);
    holder.onBidTokenError("x");
    AdError error = (AdError) got[1];
    // The collected token goes to onSuccess unchanged, while the error path builds an AdError with
    // code 108 whatever text it is given.
    assertEquals(108, error.getCode());
    assertEquals("Liftoff Monetize returned an empty bid token.", error.getMessage());
  }

  @Test
  public void stateCellKeepsNewestDataUnlessFinal() {
    AdapterHolder holder = new AdapterHolder(13);
    assertSame(Uninitialized.INSTANCE, holder.getState());
    DataState v2 = new DataState(0, 2, "b");
    holder.updateState(v2);
    // Version 1 arriving after version 2 is dropped, and an equal version 2 does not replace the
    // held one, so only a strictly newer version wins.
    holder.updateState(new DataState(0, 1, "a"));
    holder.updateState(new DataState(0, 2, "c"));
    assertSame(v2, holder.getState());
    DataState v3 = new DataState(0, 3, "d");
    holder.updateState(v3);
    assertSame(v3, holder.getState());
    FinalState done = new FinalState(null);
    // A final state is kept even against a later data version 9.
    holder.updateState(done);
    holder.updateState(new DataState(0, 9, "e"));
    assertSame(done, holder.getState());

    AdapterHolder stale = new AdapterHolder(13);
    // A stale state at version 5 does not block a newer data state 6.
    stale.updateState(new StaleState(null, 5));
    DataState v6 = new DataState(0, 6, "f");
    stale.updateState(v6);
    assertSame(v6, stale.getState());
  }

  @Test
  public void buffersReturnToPoolAndCopy() {
    ByteArrayPool pool = ByteArrayPool.shared;
    AdapterHolder reader = new AdapterHolder(new ByteArrayInputStream(new byte[0]));
    // The reader's buffer array is taken before release so the pool can be checked for that same
    // array afterwards.
    byte[] array = ((StreamReader) reader.getTarget()).buffer.array();
    int before = pool.totalSize;
    reader.releaseBuffer();
    assertEquals(before + array.length, pool.totalSize);
    assertSame(array, pool.arrays.peekLast());
    AdapterHolder full = new AdapterHolder(new ByteArrayInputStream(new byte[0]));
    int saved = pool.totalSize;
    // With only 10 bytes of room left, the larger buffer is not added, so the total stays and the
    // array is absent; the saved total is restored for other tests.
    pool.totalSize = PoolLimits.maxTotalSize - 10;
    full.releaseBuffer();
    assertEquals(PoolLimits.maxTotalSize - 10, pool.totalSize);
    assertFalse(pool.arrays.contains(((StreamReader) full.getTarget()).buffer.array()));
    pool.totalSize = saved;

    AdapterHolder map = new AdapterHolder(8);
    // An empty map gives null; once key 1 holds bytes, a copy equal in content but in a different
    // array comes back.
    assertNull(map.copyBuffer());
    byte[] bytes = {1, 2, 3};
    ((ConcurrentHashMap<Integer, StoredBytes>) map.getTarget()).put(1, new StoredBytes(bytes));
    byte[] copy = map.copyBuffer();
    assertArrayEquals(bytes, copy);
    assertNotSame(bytes, copy);
  }

  @Test
  public void outputDeviceInfoFromUiMode() throws Exception {
    AdapterHolder holder = new AdapterHolder(0);
    UiModeManager manager = RuntimeEnvironment.getApplication().getSystemService(UiModeManager.class);
    try {
      // With no ui-mode manager set, the device is reported as having an output device, and only
      // the television mode type sets noOutputDevice.
      assertFalse(holder.createOutputDeviceInfo(null).getBoolean("noOutputDevice"));
      UiModes.uiModeManager = manager;
      Shadows.shadowOf(manager).setCurrentModeType(Configuration.UI_MODE_TYPE_NORMAL);
      assertFalse(holder.createOutputDeviceInfo(null).getBoolean("noOutputDevice"));
      Shadows.shadowOf(manager).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
      assertTrue(holder.createOutputDeviceInfo(null).getBoolean("noOutputDevice"));
    } finally {
      // The static manager is cleared in finally so later tests see no manager.
      UiModes.uiModeManager = null;
    }
  }

  @Test
  public void plainRoles() throws Exception {
    File file = File.createTempFile("holder", ".bin");
    Files.write(file.toPath(), new byte[] {7, 8});
    ByteBuffer read = ByteBuffer.allocate(4);
    new AdapterHolder((Object) file).openChannel().read(read);
    // Two bytes were written, so the channel read fills two of the four positions.
    assertEquals(2, read.position());
    file.delete();

    Box box = new Box();
    // The reflected field is private, so setting it needs the field made accessible first.
    new AdapterHolder(Box.class.getDeclaredField("value")).setFieldValue(box, "set");
    assertEquals("set", box.value);

    AdConfig config = new AdConfig();
    AdapterHolder requests = new AdapterHolder(12);
    ResponseHandler handler = (ResponseHandler) requests.getTarget();
    handler.state = config;
    handler.cachedValue = "old";
    config.cachedType = String.class;
    Request request = new Request() {};
    List<Integer> modifiers = List.of(1);
    // prepareRequest returns the handler itself and moves the request, modifiers and return type
    // into the handler and its config, clearing the cached value and cached type.
    assertSame(handler, requests.prepareRequest(request, modifiers, 3));
    assertSame(request, handler.fieldFilter);
    assertNull(handler.cachedValue);
    assertSame(modifiers, config.modifiers);
    assertEquals(3, config.returnType);
    assertSame(request.getClass(), config.requestType);
    assertNull(config.cachedType);

    AdapterHolder factory = new AdapterHolder((Object) new y.c_2[] {new y.c_2(String.class)});
    // The factory builds a view model only for the class its entry names; any other class gives
    // null.
    assertTrue(factory.create(String.class, new ExtrasMap()) instanceof SavedStateHandlesVM);
    assertNull(factory.create(Integer.class, new ExtrasMap()));
  }

  @Test
  public void webViewCommandIsForwarded() {
    Activity activity = Robolectric.buildActivity(Activity.class).get();
    WebView web = new WebView(activity);
    JSONObject json = new JSONObject();
    List<Object> calls = new ArrayList<>();
    // The proxy records each call's method name followed by its arguments, so the list shows
    // exactly what was forwarded.
    WebViewBridge bridge = (WebViewBridge) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {WebViewBridge.class}, (p, m, a) -> {
          calls.add(m.getName());
          calls.addAll(Arrays.asList(a));
          return null;
        });
    new AdapterHolder(bridge).onViewAttached(json, web, activity);
    assertEquals(List.of("onViewAttached", json, web, activity), calls);
  }
}
