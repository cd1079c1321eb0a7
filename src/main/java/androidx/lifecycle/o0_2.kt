package androidx.lifecycle

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import state.StateProvider

class o0_2(@JvmField val a: SavedStateRegistry, y: y0) : StateProvider {

    @JvmField var b = false
    @JvmField var c: Bundle? = null

    /**
     * Built lazily from y through n0 kind 0; b() forces it once the restored state is merged.
     */
    @JvmField val d = lazy(n0(y, 0))

    override fun saveState(): Bundle {
        val result = Bundle()
        c?.let { result.putAll(it) }

        for ((key, value) in (d.value as SavedStateHandlesVM).d) {
            val bundle: Bundle = (value as l0_2).e.saveState()

            // Entries whose saved state equals Bundle.EMPTY are left out.
            if (bundle != Bundle.EMPTY) {
                result.putBundle(key as String, bundle)
            }
        }

        // Cleared so a later b() merges registry state again.
        b = false
        return result
    }

    fun b() {
        if (!b) {
            val savedState = a.a("androidx.lifecycle.internal.SavedStateHandlesProvider")

            // Existing c is copied first, so on duplicate keys the registry's saved values win.
            val restoredState = Bundle()
            c?.let { restoredState.putAll(it) }
            savedState?.let { restoredState.putAll(it) }
            c = restoredState

            b = true
            d.value
        }
    }
}
