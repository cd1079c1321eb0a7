/*
 * Exercises static platform helpers and a task class selected by an int kind under Robolectric.
 * The first test fakes system properties, application exit records and a window, then checks what
 * each helper returns or sets. The second runs one task per kind against files in a temporary
 * folder, a map, value providers and boundary interfaces, and compares each result with its input.
 */
package androidx.work.impl.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.view.Window;
import dramerex.*;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.Callable;
import org.chromium.support_lib_boundary.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import webview.*;

@RunWith(RobolectricTestRunner.class)
public class WorkUtilsTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void platformHelpersCallAsWritten() {
    String[] extensions = {"s", "u", "t", "ad_services"};
    for (int i = 0; i < 4; i++) {
      // Each property gets a distinct value, i + 1, so a helper reading the wrong key changes the
      // expected list.
      ShadowSystemProperties.override("build.version.extensions." + extensions[i], "" + (i + 1));
    }
    assertEquals(List.of(1, 2, 3, 4), List.of(a_2.A(), a_2.a(), a_2.t(), a_2.x()));

    var context = RuntimeEnvironment.getApplication();
    var am = context.getSystemService(ActivityManager.class);
    for (int pid = 1; pid <= 3; pid++) {
      // Three exit records share process "p" with pids 1 to 3; for the arguments given, the
      // helpers are expected to return 3, 1 and 2 of them.
      shadowOf(am).addApplicationExitInfo("p", pid, 1, 0);
    }
    assertEquals(3, a_2.n(am).size());
    assertEquals(1, a_2.o(am, "p").size());
    assertEquals(2, a_2.p(am, "p", 2).size());

    Window window = ShadowWindow.create(context);
    window.getDecorView();
    // The window starts with decor fitting on, so reading false afterwards can only come from the
    // helper.
    window.setDecorFitsSystemWindows(true);
    a_2.r(window);
    assertFalse(((ShadowPhoneWindow) shadowOf(window)).getDecorFitsSystemWindows());
    a_2.s(window.getInsetsController());
    // 2 is WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE.
    assertEquals(2, window.getInsetsController().getSystemBarsBehavior());
  }

  @Test
  public void callRunsTheTaskOfEachKind() throws Exception {
    File dir = tmp.newFolder("d");
    File text = new File(dir, "a.txt");
    Files.writeString(text.toPath(), "{\"x\":1}");
    File out = new File(dir, "b.bin");
    Map<Object, Object> cache = new HashMap<>(Map.of("k", "v"));
    ak value = new ak();
    Object target = new Object();

    assertEquals("{\"x\":1}", new b_2(new hi3(text), 1).call());
    assertEquals(out, new b_2(new jg(out, new byte[] {3}), 2).call());
    // The listing runs after kind 2 has written b.bin, which is why both names are expected.
    assertEquals(List.of("a.txt", "b.bin"), new b_2(new ls0(dir), 4).call());
    assertEquals("v", new b_2(new ul0(cache, "k"), 5).call());
    assertSame(value, new b_2((base.ValueProvider<ak>) () -> value, 6).call());
    // Kind 7 returns a Callable that yields the same target object.
    assertSame(target, ((Callable<?>) new b_2(target, 7).call()).call());
    assertEquals(true, new b_2(new jl0(dir), 3).call());

    var reply = new JsReplyProxyBoundaryInterface() {};
    var nav = new WebViewNavigationBoundaryInterface() {};
    var page = new WebViewPageBoundaryInterface() {};
    var renderer = new WebViewRendererBoundaryInterface() {};
    // Kinds 11 to 14 wrap each boundary object in an adapter whose boundary field holds that same
    // instance.
    assertSame(reply, ((JsReplyProxyAdapter) new b_2(reply, 11).call()).boundary);
    assertSame(nav, ((NavigationAdapter) new b_2(nav, 12).call()).boundary);
    assertSame(page, ((PageAdapter) new b_2(page, 13).call()).boundary);
    assertSame(renderer, ((RendererAdapter) new b_2(renderer, 14).call()).boundary);
    // A provider yielding a String makes kind 6 throw ClassCastException, as does the unknown kind
    // -1 with a plain object.
    assertThrows(ClassCastException.class, () -> new b_2((base.ValueProvider<Object>) () -> "x", 6).call());
    assertThrows(ClassCastException.class, () -> new b_2(target, -1).call());
  }
}
