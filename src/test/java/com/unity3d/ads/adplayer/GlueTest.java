/*
 * Tests small glue classes: wrappers whose behavior depends on an integer mode, lambdas that
 * forward to ad player objects, app-set-id success handlers, Kotlin class and property references,
 * RestrictedSuspendCoroutine, and a few value types. Each check builds a wrapper around a target
 * object, calls it once or twice and then looks at what reached the target. Only the nested
 * OnMainLooper class runs under Robolectric, because its startup callback needs the main looper.
 * The other checks run in Jvm on a plain JVM.
 */
package com.unity3d.ads.adplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.view.WindowInsetsCompat;
import androidx.webkit.*;

import app.ads.bridge.MultiModeHelper;
import app.coroutines.*;
import app.model.*;
import app.reflect.ThrowableHelper;
import app.tools.SupportedCodes;
import callback.SuccessHandler;
import com.applovin.shadow.okhttp3.EventListener;
import com.google.android.gms.appset.AppSetIdInfo;
import com.unity3d.services.core.device.StorageEventInfo;
import kotlin.coroutines.*;
import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.*;
import kotlinx.coroutines.Dispatchers;
import net.*;
import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import reflection.ReflectedProperty;
import resource.ClosableResource;
import task.PendingResult;

import java.util.*;

// Plain JVM except OnMainLooper: Robolectric loads kotlin.* outside its sandbox, which breaks r_2 subclasses.
@RunWith(Enclosed.class)
public class GlueTest {
  @RunWith(RobolectricTestRunner.class)
  public static class OnMainLooper {
    @Test
    public void adPlayerCallbackHandsEachRoleOn() throws Exception {
      PendingRequest request = new PendingRequest();
      // The request starts in state 1 with its info set. Running the start task twice delivers the
      // info once and leaves the state at 4.
      request.state.set(1);
      request.responseInfo = "info";
      List<Object> started = new ArrayList<>();
      a_2 start = new a_2(new ResponseStartTask(request, (r, responseInfo) -> started.add(responseInfo)), 0);
      start.run();
      start.run();
      assertEquals(List.of("info"), started);
      assertEquals(4, request.state.get());

      boolean[] closed = {false};
      // In mode 1 the resource is closed.
      new a_2((ClosableResource) () -> closed[0] = true, 1).run();
      assertTrue(closed[0]);

      AndroidWebViewContainer container = new AndroidWebViewContainer();
      WindowInsetsCompat insets = new WindowInsetsCompat();
      // The insets listener stores the insets on the container and returns them unchanged.
      assertSame(insets, new a_2(container, 0).onApplyWindowInsets(null, insets));
      assertSame(insets, container.insets);
      EventListener listener = new EventListener() { };
      // create returns the wrapped listener itself, whatever call it is given.
      assertSame(listener, new a_2(listener, 0).create(null));

      List<WebViewStartUpResult> results = new ArrayList<>();
      WebViewStartUpResult result = new MultiModeHelper(0);
      // The startup success is posted to the main looper, so the callback sees the result only
      // after idle.
      new a_2((WebViewCompat.WebViewStartUpCallback) results::add, 0).onSuccess(result);
      assertTrue(results.isEmpty());
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(List.of(result), results);
    }
  }

  /**
   * A property reference whose computeReflected returns the given target, or falls back to the
   * base class when the target is null. get returns the receiver.
   */
  static class Ref extends r_2 {
    final ReflectedProperty target;

    Ref(ReflectedProperty target) {
      super(null, GlueTest.class, "p", "getP()", 0);
      this.target = target;
    }

    @Override public ReflectedProperty computeReflected() { return target == null ? super.computeReflected() : target; }
    @Override public Object get(Object receiver) { return receiver; }
  }

  static class Restricted extends RestrictedSuspendCoroutine {
    /**
     * Construction only needs the continuation, and resumeWith does nothing.
     */
    Restricted(Continuation continuation) { super(continuation); }
    @Override public void resumeWith(Object result) { }
  }

  /**
   * A continuation with the given context that ignores every result.
   */
  private static Continuation<Object> continuation(CoroutineContext context) {
    return new Continuation<>() {
      @Override public CoroutineContext getContext() { return context; }
      @Override public void resumeWith(Object result) { }
    };
  }

  public static class Jvm {
    @Test
    public void adPlayerLambdasReachTheirTargets() {
      FullScreenWebViewDisplay display = new FullScreenWebViewDisplay();
      // Modes 0 and 1 record the steps "f" and then "e" on the display.
      new b_2(display, 0).invoke();
      new b_2(display, 1).invoke();
      assertEquals(List.of("f", "e"), display.steps);
      WebViewAdPlayer player = new WebViewAdPlayer();
      Throwable error = new Throwable();
      StorageEventInfo info = new StorageEventInfo();
      // The player keeps the error and appends the storage event.
      new d(player, 0).invoke(error);
      new d(player, 1).invoke(info);
      assertSame(error, player.error);
      assertEquals(List.of(info), player.storageEvents);
    }

    @Test
    public void appSetIdSuccessGoesToItsTarget() {
      AppSetIdInfo info = new AppSetIdInfo("id-1");
      PendingResult pending = new PendingResult();
      // Mode 0 stores the app set id in the pending result, modes 1 to 4 pass the value to the
      // handler, and mode 5 stores the id on the platform object.
      new com.unity3d.ads.core.data.datasource.a_2(pending, 0).onSuccess(info);
      assertEquals("id-1", pending.value);
      List<Object> handled = new ArrayList<>();
      for (int kind = 1; kind <= 4; kind++) new com.unity3d.ads.core.data.datasource.a_2((SuccessHandler) handled::add, kind).onSuccess(kind);
      assertEquals(List.of(1, 2, 3, 4), handled);
      com.vungle.ads.internal.platform.c_2 platform = new com.vungle.ads.internal.platform.c_2();
      new com.unity3d.ads.core.data.datasource.a_2(platform, 5).onSuccess(info);
      assertEquals("id-1", platform.appSetId);
    }

    @Test
    public void kotlinReferencesCompareAndReachTheirReflectedForm() {
      // Class references are equal when their classes are equal, hash like the class, and note in
      // toString that Kotlin reflection is unavailable.
      q_2 ref = new q_2(String.class);
      assertEquals(ref, new q_2(String.class));
      assertNotEquals(ref, new q_2(Integer.class));
      assertEquals(String.class.hashCode(), ref.hashCode());
      assertEquals("class java.lang.String (Kotlin reflection is not available)", ref.toString());

      Ref target = new Ref(null) {
        @Override public Object getDelegate(Object receiver) { return "delegate of " + receiver; }
      };
      // getDelegate goes through the reflected form, so it reaches the target's getDelegate.
      // Without a target, the base class throws KotlinReflectionNotSupportedError.
      assertEquals("delegate of x", new Ref(target).getDelegate("x"));
      assertThrows(KotlinReflectionNotSupportedError.class, () -> new Ref(null).getDelegate("x"));
      // invoke on this reference also throws KotlinReflectionNotSupportedError.
      assertThrows(KotlinReflectionNotSupportedError.class,
          () -> new t_2(null, GlueTest.class, "p", "getP()", 0).invoke(1, 2));
    }

    @Test
    public void restrictedSuspendCoroutineNeedsAnEmptyContext() {
      // Any context other than EmptyCoroutineContext makes the constructor throw. With an empty
      // context, getContext returns EmptyCoroutineContext.
      assertThrows(NullPointerException.class, () -> new Restricted(continuation(Dispatchers.getUnconfined())));
      assertSame(EmptyCoroutineContext.INSTANCE,
          new Restricted(continuation(EmptyCoroutineContext.INSTANCE)).getContext());
    }

    @Test
    public void smallValuesKeepTheirRules() throws Exception {
      // The allowed codes are exactly 7 and 20.
      assertEquals(Set.of(7, 20), SupportedCodes.ALLOWED_CODES);
      CacheKey key = new CacheKey("n", "l", Set.of("t"));
      // CacheKey equality and hashCode include the tag set, so a different tag breaks equality.
      assertEquals(key, new CacheKey("n", "l", Set.of("t")));
      assertEquals(key.hashCode(), new CacheKey("n", "l", Set.of("t")).hashCode());
      assertNotEquals(key, new CacheKey("n", "l", Set.of("u")));

      assertEquals("s", new DataAccessor("s", null).getStringData());
      IllegalStateException wrong = assertThrows(IllegalStateException.class,
          () -> new DataAccessor(new byte[1], null).getStringData());
      assertEquals("Wrong data accessor type detected. ArrayBuffer expected, but got String", wrong.getMessage());
      wrong = assertThrows(IllegalStateException.class, () -> new DataAccessor("s", null).checkType(2));
      assertEquals("Wrong data accessor type detected. String expected, but got Unknown", wrong.getMessage());

      Throwable outer = new Throwable(), suppressed = new Throwable();
      // The reflective method adds the second throwable to the first one's suppressed list.
      ThrowableHelper.addSuppressedMethod.invoke(outer, suppressed);
      assertSame(suppressed, outer.getSuppressed()[0]);
      // 300 is boxed to an Integer equal to 300.
      assertEquals(Integer.valueOf(300), CoroutineUtils.boxInt(300));
    }
  }
}
