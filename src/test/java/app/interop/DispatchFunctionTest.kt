/*
 * Tests DispatchFunction, which picks its behavior from the integer kind given to its constructor,
 * together with three coroutine helpers: ForEachSuspend, collectSuspend writing into a StateStore,
 * and LockingCoordinator.runLocked. The kinds tried here cover a null test (0), picking a
 * dispatcher from a context element (5), rendering a type projection (6), serializer lookup (7,
 * and 8 for nullable), adding JSON element descriptors (9) and rendering a quoted map entry (10).
 */
package app.interop

import app.state.*
import app.state.collectSuspend
import com.unity3d.services.core.network.domain.a_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.d0_2
import kotlin.reflect.KTypeProjection
import kotlin.reflect.typeOf
import kotlinx.coroutines.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import org.junit.Assert.*
import org.junit.Test
import u4.JsonValue

class DispatchFunctionTest {
  /**
   * Plain has no serializer, so both serializer kinds return null for it.
   */
  class Plain

  /**
   * Builds a new DispatchFunction for every call, so no state carries over between checks.
   */
  private fun f(kind: Int, arg: Any?) = DispatchFunction(kind)(arg)

  @Test
  fun nullTestAndDispatcherPick() {
    // Kind 0 returns whether its argument is null.
    assertEquals(true, f(0, null))
    assertEquals(false, f(0, "x"))
    // Kind 5 returns its argument when it is a coroutine dispatcher and null for other context
    // elements such as a Job.
    assertSame(Dispatchers.Unconfined, f(5, Dispatchers.Unconfined))
    assertNull(f(5, Job()))
  }

  @Test
  fun typeArgumentsRenderWithVariance() {
    // The projections are a covariant nullable Int, a star and a contravariant non-null String.
    // With false, c renders Java class names, "out" and "in" for variance and "?" for nullability.
    val list = d0_2(List::class, listOf(
      KTypeProjection.covariant(d0_2(Int::class, emptyList(), true)),
      KTypeProjection.STAR,
      KTypeProjection.contravariant(d0_2(String::class, emptyList(), false))), false)
    assertEquals("java.util.List<out java.lang.Integer?, *, in java.lang.String>", list.c(false))
    val plain = typeOf<String>()
    // Kind 6 renders an invariant projection the same way KType.toString does.
    assertEquals(plain.toString(), f(6, KTypeProjection.invariant(plain)))
  }

  @Test
  fun serializerLookup() {
    // Kind 7 returns the built-in serializer for String, a PolymorphicSerializer for the interface
    // Runnable and null for Plain.
    assertSame(String.serializer(), f(7, String::class))
    assertTrue(f(7, Runnable::class) is PolymorphicSerializer<*>)
    assertNull(f(7, Plain::class))
    // Kind 8 gives a nullable serializer. Its serial name may end in "?", so the suffix is removed
    // before comparing.
    val nullable = f(8, String::class) as kotlinx.serialization.KSerializer<*>
    assertTrue(nullable.descriptor.isNullable)
    assertEquals("kotlin.String", nullable.descriptor.serialName.removeSuffix("?"))
    assertNull(f(8, Plain::class))
  }

  @Test
  fun jsonElementsAndQuotedEntries() {
    // Kind 9 receives the descriptor builder and adds the five JSON element kinds in this order.
    val descriptor = buildClassSerialDescriptor("t") { f(9, this) }
    assertEquals(listOf("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"),
      (0 until descriptor.elementsCount).map { descriptor.getElementName(it) })
    assertEquals("kotlinx.serialization.json.JsonArray", descriptor.getElementDescriptor(4).serialName)
    val one = object : JsonValue() { override fun toString() = "1" }
    // Kind 10 writes the key as a JSON string with the embedded quote escaped, then a colon, then
    // the value's toString.
    assertEquals("\"a\\\"b\":1", f(10, mapOf("a\"b" to one).entries.first()))
  }

  @Test
  fun forEachEmitsInitialPairAndRunningResults() {
    val out = mutableListOf<Any?>()
    // The initial pair is emitted first, then one pair of (previous, current) per value:
    // (null,null), (null,1), (1,2), (2,3).
    runBlocking { ForEachSuspend(Pair(null, null), ValueSource { listOf(1, 2, 3).iterator() }, a_2())(ValueCollector { out += it }) }
    assertEquals(listOf(Pair(null, null), Pair(null, 1), Pair(1, 2), Pair(2, 3)), out)
  }

  @Test
  fun collectSuspendWritesUnderNewVersionAndTraces() {
    val store = StateStore()
    val slot = Ref.IntRef()
    val written = mutableListOf<Any?>()
    val writer = ValueWriter { written += it }
    // With the flag true, the value reaches the writer, the slot goes from 0 to 1, and the cache
    // holds a DataState with version 1, the value and its hashCode.
    runBlocking { collectSuspend(store, "v", true, slot)(writer) }
    assertEquals(listOf<Any?>("v"), written)
    assertEquals(1, slot.element)
    val state = store.cache.getState() as DataState
    assertEquals(1, state.version)
    assertEquals("v", state.value)
    assertEquals("v".hashCode(), state.valueHash)
    // With the flag false the slot still advances to 2, but the cached state object stays the same
    // one.
    runBlocking { collectSuspend(store, "w", false, slot)(writer) }
    assertEquals(2, slot.element)
    assertSame(state, store.cache.getState())
  }

  /**
   * Turns runLocked into a suspend call. The block receives whether the lock was taken and the
   * continuation, and suspends the caller by returning COROUTINE_SUSPENDED.
   */
  private suspend fun LockingCoordinator.locked(block: (Boolean, Continuation<Any?>) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { runLocked(block, it) }

  /**
   * The timeout ends the test if the suspended continuation is never resumed.
   */
  @Test(timeout = 10_000)
  fun runLockedResumesAfterSuspensionAndUnlocks() = runBlocking {
    val coordinator = LockingCoordinator()
    var takenMeanwhile: Any? = null
    val result = coordinator.locked { taken, cont ->
      assertTrue(cont is ResumeContinuation)
      launch {
        // While the first holder is suspended, a nested attempt is told false because the lock is
        // still held.
        takenMeanwhile = coordinator.locked { t, _ -> t }
        // Resuming the continuation completes the first call with "done true". The lock is
        // released afterwards, so the later call at the end is told true.
        cont.intercepted().resume("done $taken")
      }
      COROUTINE_SUSPENDED
    }
    assertEquals("done true", result)
    assertEquals(false, takenMeanwhile)
    assertEquals(true, coordinator.locked { t, _ -> t })
  }
}
