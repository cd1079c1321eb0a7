/*
 * Adapts a Kotlin lambda to a Java Consumer by passing each accepted value, together with the
 * lambda, to one of eight ds0 functions chosen by kind.
 */
package ads.parse

import dramerex.ds0
import java.util.function.Consumer

public class ConsumerAdapter(function: kotlin.jvm.internal.Lambda<*>, @JvmField val kind: Int) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    @JvmField val function: Function1<Any?, Any?> = function as Function1<Any?, Any?>

    override fun accept(t: Any?) {
        // Kinds 0 through 6 have fixed targets, and any other value, including negatives, falls
        // through to ds0.g.
        when (this.kind) {
            0 -> ds0.c(this.function, t)
            1 -> ds0.f(this.function, t)
            2 -> ds0.d(this.function, t)
            3 -> ds0.b(this.function, t)
            4 -> ds0.a(this.function, t)
            5 -> ds0.h(this.function, t)
            6 -> ds0.e(this.function, t)
            else -> ds0.g(this.function, t)
        }
    }
}
