package dramerex

import java.util.function.Supplier
import kotlinx.coroutines.CoroutineScope

/** One H5 ad creation: the graph it builds from (`a`, `b`), then the ad unit id (`c`) and timeout (`d`). */
class jb0(@JvmField val a: Graph, @JvmField val b: Module) {
    @JvmField var c: String = ""
    @JvmField var d: Long = 0

    /** What the H5 ads are built with: interstitial (`K0`) and rewarded (`M0`) presenters, the f0_2 provider and the ad context. */
    class Graph(@JvmField val K0: Any?, @JvmField val M0: Any?, @JvmField val D: Supplier<f0_2>, @JvmField val b_4: Any?)

    /** The context (`a`) with its services (`b`). */
    class Module(@JvmField val a: Any?, @JvmField val b: Services)

    /** Providers of the SDK's flags (`t`) and its background scope (`x`). */
    class Services(@JvmField val t: Supplier<hq0>, @JvmField val x: Supplier<CoroutineScope>)
}
