/*
 * Tests the runtime adapters of an ad SDK through small fakes: factory functions that build ad
 * objects, a visibility handler, a click-gesture sender, the failure mapping of a traced callable,
 * a version regex, and several wrappers that switch on an integer mode. Each wrapper is built
 * several times with different mode integers, and the test checks which target and call each one
 * reaches. The traced helper runs one callable under runBlocking. It returns the callable's value,
 * its exception and the span seen inside it, which the failure test then checks case by case.
 */
package ads.parse

import android.content.DialogInterface
import android.graphics.Rect
import com.google.common.util.concurrent.*
import com.google.gson.JsonObject
import com.vungle.ads.internal.presenter.w_2
import dramerex.*
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Supplier
import kotlin.jvm.internal.*
import kotlinx.coroutines.*
import kotlinx.serialization.builtins.*
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tasks.CompletionTarget
import v4.ElementState

@RunWith(RobolectricTestRunner::class)
class AdRuntimeTest {
  @Test
  fun adFactoryFunctionBuildsAdsAndReadsDescriptors() {
    // The lambdas capture this flags object and scope, so the assertions below can check by
    // identity that the built ad carries them.
    val flags = hq0 { null }
    val scope = CoroutineScope(Job())
    val sink = f0_2()
    val jb = jb0(jb0.Graph("K0", "M0", Supplier { sink }, "ctx"), jb0.Module("app", jb0.Services({ flags }, { scope })))
    // Mode 0 yields an hy0 whose fields hold the unit id, the 5000 value, the flags object and
    // "K0" from the graph; mode 1 yields an my0 carrying "M0" instead.
    val interstitial = AdFactoryFunction(xx0(Supplier { jb }), 0).invoke("unit-1", 5000L) as hy0
    assertEquals("unit-1", interstitial.a)
    assertEquals(5000L, interstitial.b)
    assertSame(flags, interstitial.c.b)
    assertEquals("K0", interstitial.d)
    val rewarded = AdFactoryFunction(xx0(Supplier { jb }), 1).invoke("unit-2", 7) as my0
    assertEquals("M0", rewarded.d)

    val descriptor = buildClassSerialDescriptor("T") {
      element("required", String.serializer().nullable.descriptor)
      element("optional", String.serializer().nullable.descriptor, isOptional = true)
      element("plain", Int.serializer().descriptor)
    }
    val state = ElementState()
    // Mode 2 wraps a property reference on ElementState. Each call answers whether the element at
    // the index is nullable and not optional, and stores that answer in requiredNullable: index 0
    // gives true, index 1 gives false because it is optional, and index 2 gives false because Int
    // is not nullable.
    val fn = AdFactoryFunction(2, state, ElementState::class.java, "requiredNullable", "r(I)Z", 0)
    assertEquals(true, fn.invoke(descriptor, 0))
    assertTrue(state.requiredNullable)
    assertEquals(false, fn.invoke(descriptor, 1))
    assertFalse(state.requiredNullable)
    assertEquals(false, fn.invoke(descriptor, 2))
  }

  @Test
  fun visibilityCallsReachEachCallbackOnlyOnExactBounds() {
    val calls = mutableListOf<String>()
    // Each recorder logs the event name and callback key it receives, so the pairing and order of
    // both callbacks can be checked.
    fun recorder(name: String) = { call: Any? -> (call as qk1).let { calls += "$name:${it.a}:${it.b}" }; Unit }
    // The unconfined dispatcher runs work started on this scope in the calling thread until its
    // first suspension, so any callbacks are recorded before the assertions run.
    val handler = MediaViewVisibilityHandler(CoroutineScope(Dispatchers.Unconfined), mapOf("cb1" to recorder("one"), "cb2" to recorder("two")))
    val bounds = Rect(0, 0, 300, 250)
    runBlocking {
      // Neither update reports: the first visible rect is one pixel short in height, and the
      // second matches exactly but its flag is false.
      handler.onVisibilityUpdate(kj3(bounds, Rect(0, 0, 300, 249), true, Rect(0, 0, 300, 250), true))
      handler.onVisibilityUpdate(kj3(bounds, Rect(0, 0, 300, 250), false, Rect(0, 0, 300, 250), true))
    }
    assertEquals(emptyList<String>(), calls)
    // A 300 by 250 rect offset by 5 pixels still fires both callbacks, so size rather than
    // position is compared; mapOf keeps insertion order, hence "one" comes before "two".
    runBlocking { handler.onVisibilityUpdate(kj3(bounds, Rect(5, 5, 305, 255), true, Rect(0, 0, 300, 250), true)) }
    assertEquals(listOf("one:onMediaViewFullyVisible:cb1", "two:onMediaViewFullyVisible:cb2"), calls)
  }

  @Test
  fun clickGestureSendsVersion() {
    val sent = mutableListOf<Pair<String, String>>()
    val handle = object : AdPlayerHandle {
      override suspend fun send(params: JsonObject, event: String) {
        sent += event to params.toString()
      }
    }
    // The version in the sent JSON comes from the AdConfig2 value, 7 here.
    runBlocking { ClickGestureCoroutine(handle, AdConfig2(7)).invoke() }
    assertEquals(listOf("onCustomClickGesture" to """{"version":7}"""), sent)
  }

  /**
   * Runs body inside perform of a ResultCallable whose info number is 4 and captures the TraceSpan
   * read there. runCatching keeps a thrown exception as the second item, and span!! requires that
   * perform actually ran.
   */
  private fun traced(body: () -> Any?): Triple<Any?, Throwable?, TraceSpan> {
    var span: TraceSpan? = null
    val callable = object : ResultCallable {
      override fun info() = vu0(4)
      override suspend fun perform(): Any? {
        span = ed3.a().e()
        return body()
      }
    }
    val result = runCatching { runBlocking { callable.call() } }
    return Triple(result.getOrNull(), result.exceptionOrNull(), span!!)
  }

  @Test
  fun resultCallableTracesAndMapsFailures() {
    val value = pt0("signals")
    // On success the value passes through unchanged, and the span carries number 4 and closes with
    // no error.
    val (result, _, ok) = traced { value }
    assertSame(value, result)
    assertEquals(4, ok.t.a.number)
    assertTrue(ok.closed)
    assertNull(ok.closedWith)

    val propagated = PropagatedException("p", null)
    // A PropagatedException is rethrown as it is and closes the span without being recorded as the
    // span's exception.
    val (_, p, pSpan) = traced { throw propagated }
    assertSame(propagated, p)
    assertNull(pSpan.exception)
    assertSame(propagated, pSpan.closedWith)

    // A genuine TimeoutCancellationException is taken from a withTimeout of 1 ms that expires,
    // rather than constructed directly.
    val timeout = runBlocking {
      try { withTimeout(1) { delay(1000) }; null } catch (e: TimeoutCancellationException) { e }
    }!!
    val (_, t, tSpan) = traced { throw timeout }
    // A timeout is also a CancellationException, yet it maps to ev0 with the timeout as cause,
    // while a plain CancellationException maps to dt0 below.
    assertTrue(t is ev0)
    assertSame(timeout, t!!.cause)
    assertSame(timeout, tSpan.exception)
    assertSame(t, tSpan.closedWith)
    assertTrue(traced { throw CancellationException("c") }.second is dt0)
    // An au0 is rethrown unchanged, while an IOException is wrapped in it0 and marks the span as
    // failed.
    val own = au0(null)
    assertSame(own, traced { throw own }.second)
    val io = IOException("io")
    val (_, other, oSpan) = traced { throw io }
    assertTrue(other is it0)
    assertSame(io, other!!.cause)
    assertTrue(oSpan.closed && oSpan.failed)
  }

  @Test
  fun regexMatcherFindsVersionGroup() {
    fun matcher(text: String?) = object : RegexMatcher {
      override suspend fun text(): Any? = text
      override suspend fun resolve(): Any? = null
    }
    runBlocking {
      // Only the dotted number is returned, without the leading v or the build number; a lone "7"
      // and null text both give null.
      assertEquals("23.4.0", matcher("sdk v23.4.0 (build 7)").matchGroup())
      assertNull(matcher("no version here 7").matchGroup())
      assertNull(matcher(null).matchGroup())
    }
  }

  @Test
  fun adaptersForwardToTheirTargets() {
    // Mode 0 maps a tp1 through ResponseMapper.map: status 204 returns the body, while 404 throws
    // IllegalStateException. Mode 1 hands a throwable to a CompletionTarget.
    val mapper = ResultFunction(1, ResponseMapper, ResponseMapper::class.java, "map", "map", 0, 0)
    assertEquals("body", mapper.invoke(tp1(204, "body")))
    assertThrows(IllegalStateException::class.java) { mapper.invoke(tp1(404, "gone")) }
    val failures = mutableListOf<Throwable>()
    val error = IOException("x")
    ResultFunction(1, CompletionTarget { failures += it }, CompletionTarget::class.java, "f", "f", 0, 1).invoke(error)
    assertEquals(listOf<Throwable>(error), failures)

    val seen = mutableListOf<Any?>()
    // Each of the eight ConsumerAdapter modes must forward accept to this single invoke, in call
    // order.
    val fn = object : Lambda<Unit>(1), (Any?) -> Unit {
      override fun invoke(p1: Any?) { seen += p1 }
    }
    (0..7).forEach { ConsumerAdapter(fn, it).accept(it) }
    assertEquals((0..7).toList(), seen)

    val chosen = AtomicInteger(-1)
    // Mode 0 writes the clicked index into the AtomicInteger; mode 1 forwards to the wrapped
    // listener, so 3 becomes 13.
    DialogClickListener(chosen, 0).onClick(null, 2)
    assertEquals(2, chosen.get())
    DialogClickListener(w_2(DialogInterface.OnClickListener { _, which -> chosen.set(which + 10) }), 1).onClick(null, 3)
    assertEquals(13, chosen.get())

    val loader = object : SignalLoader {
      override fun load(key: SignalKey): ListenableFuture<*> = Futures.immediateFuture("load:" + key.a)
      override fun recover(error: Throwable): ListenableFuture<*> = Futures.immediateFuture("recover:" + error.message)
    }
    // Mode 0 routes apply to load and mode 1 routes it to recover, each returning the loader's
    // future.
    assertEquals("load:k", ChainedAsyncFunction(loader, 0).apply(SignalKey("k")).get())
    assertEquals("recover:x", ChainedAsyncFunction(loader, 1).apply(error).get())

    // For the custom-event adapter name, the lookup returns the class_name held in the referenced
    // JSON; any other name comes back unchanged.
    val data = Ref.ObjectRef<JsonObject>().apply { element = JsonObject().apply { addProperty("class_name", "my.Adapter") } }
    assertEquals("my.Adapter", JsonLookup(data).apply("com.google.ads.mediation.customevent.CustomEventAdapter"))
    assertEquals("other.Adapter", JsonLookup(data).apply("other.Adapter"))
  }
}
