/*
 * Adapts an r_2 function to an Observer by forwarding each change to it. Equality and hash code
 * follow the wrapped function, so two adapters around equal functions compare equal.
 */
package androidx.lifecycle

import kotlin.jvm.internal.FunctionAdapter

class u0_2(@JvmField val a: androidx.fragment.app.r_2) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = a

    override fun onChanged(value: Any?) {
        a.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return a == other.getFunctionDelegate()
    }

    override fun hashCode() = a.hashCode()
}
