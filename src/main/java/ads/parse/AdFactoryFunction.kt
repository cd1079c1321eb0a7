/*
 * Packs three two-argument operations into one function reference, and kind selects which one
 * runs. Kinds 0 and 1 take an ad unit id and a timeout and store both on the jb0 taken from the
 * xx0 receiver's d. They then read the values back and build hy0 or my0 from that jb0's graph and
 * module. Any other kind checks whether a serial descriptor element is required yet nullable and
 * records the answer on an ElementState receiver.
 */
package ads.parse

import dramerex.hy0
import dramerex.jb0
import dramerex.my0
import dramerex.xx0
import dramerex.zx0
import kotlinx.serialization.descriptors.SerialDescriptor
import v4.ElementState

public class AdFactoryFunction : kotlin.jvm.internal.FunctionReferenceImpl, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke and is fixed at construction, so one instance always runs the
     * same branch.
     */
    @JvmField val kind: Int

    /**
     * This generic reflective constructor always sets kind to 2, so the receiver must be an
     * ElementState.
     */
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
        super(arity, receiver, owner, name, signature, flags) {
        kind = 2
    }

    /**
     * Name and signature are reflection metadata only: kind 1 reports rewardedAd and every other
     * value reports interstitialAd, yet only 0 and 1 reach the factory branches.
     */
    constructor(factory: xx0, kind: Int) : super(
        2,
        factory,
        xx0::class.java,
        if (kind == 1) "rewardedAd" else "interstitialAd",
        if (kind == 1)
            "rewardedAd(Ljava/lang/String;J)Lcom/google/android/libraries/ads/mobile/sdk/internal/h5/H5RewardedAd;"
        else
            "interstitialAd(Ljava/lang/String;J)Lcom/google/android/libraries/ads/mobile/sdk/internal/h5/H5InterstitialAd;",
        0
    ) {
        this.kind = kind
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            0 -> {
                val adUnitId = p1 as String
                // Any Number is accepted; for example, an Int 5000 becomes 5000L.
                val timeoutMs = (p2 as Number).toLong()
                val jb = (receiver as xx0).d.get() as jb0
                // Both values are written onto jb first, so the builder below receives them
                // through jb's fields.
                jb.d = timeoutMs
                jb.c = adUnitId
                val graph = jb.a
                val module = jb.b
                val storedAdUnitId = jb.c
                val storedTimeoutMs = jb.d
                hy0(
                    storedAdUnitId,
                    storedTimeoutMs,
                    zx0(module.a, module.b.t.get(), module.b.x.get()),
                    graph.K0,
                    graph.D.get(),
                    graph.b_4
                )
            }
            1 -> {
                val adUnitId = p1 as String
                val timeoutMs = (p2 as Number).toLong()
                val jb = (receiver as xx0).d.get() as jb0
                jb.d = timeoutMs
                jb.c = adUnitId
                val graph = jb.a
                val module = jb.b
                val storedAdUnitId = jb.c
                val storedTimeoutMs = jb.d
                // Same steps as kind 0, but builds my0 with graph.M0 in place of hy0 with graph.K0.
                my0(
                    storedAdUnitId,
                    storedTimeoutMs,
                    zx0(module.a, module.b.t.get(), module.b.x.get()),
                    graph.M0,
                    graph.D.get(),
                    graph.b_4
                )
            }
            else -> {
                val serialDescriptor = p1 as SerialDescriptor
                val elementIndex = (p2 as Number).toInt()
                val state = receiver as ElementState
                // requiredNullable is true only when the element is not optional and its descriptor
                // is nullable; it is stored on state and also returned.
                val requiredNullable = !serialDescriptor.isElementOptional(elementIndex) && serialDescriptor.getElementDescriptor(elementIndex).isNullable
                state.requiredNullable = requiredNullable
                requiredNullable
            }
        }
    }
}
