/*
 * Wraps a suspending perform() in a trace span. The result must be a CallResult and is handed to
 * td3.a when it is a pt0. Any failure is recorded and converted to an SDK exception type before
 * the span is closed. Implementers supply info() and perform(), and callers use call().
 */
package ads.parse

import dramerex.au0
import dramerex.dt0
import dramerex.ed3
import dramerex.ev0
import dramerex.g23
import dramerex.it0
import dramerex.pt0
import dramerex.pu0
import dramerex.td3
import dramerex.vu0
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import tracing.TraceDefaults

public interface ResultCallable {
    public fun info(): vu0

    public suspend fun call(): Any? {
        val trace = ed3.a(pu0.CUI_NAME_SIGNAL, TraceDefaults.DEFAULT, true)
        val result = try {
            // Assigned before perform runs, so the g23 built from info() is already set during the
            // call.
            ed3.a().e().t = g23(info(), null, 6)
            // A non-CallResult value throws ClassCastException inside the try, so it ends up
            // wrapped in it0.
            val value = perform() as CallResult
            if (value is pt0) {
                td3.a(value, false)
            }
            value
        } catch (e: Throwable) {
            // The failure is recorded on the trace and rethrown as an SDK exception;
            // the trace is closed with whatever is finally thrown.
            try {
                trace.b(e)
                // A PropagatedException is rethrown unchanged after trace.b and before trace.a.
                if (e is PropagatedException) {
                    throw e
                }
                trace.a(e)
                // This check must come before the CancellationException check because
                // TimeoutCancellationException is a subclass of it; in the other order, timeouts
                // would be wrapped in dt0.
                if (e is TimeoutCancellationException) {
                    throw ev0(e)
                }
                if (e is CancellationException) {
                    throw dt0(e)
                }
                if (e is au0) {
                    throw e
                }
                throw it0(e)
            } catch (thrown: Throwable) {
                com.google.common.reflect.z_2.U(trace, thrown)
                throw thrown
            }
        }
        // On success the trace is closed with null.
        com.google.common.reflect.z_2.U(trace, null)
        return result
    }

    public suspend fun perform(): Any?
}
