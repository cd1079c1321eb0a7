package androidx.lifecycle

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import state.StateProvider

class SavedStateHandlesProvider(@JvmField val a: SavedStateRegistry, y: ViewModelStoreOwner) : StateProvider {

    @JvmField var restored = false
    @JvmField var c: Bundle? = null

    /**
     * Built lazily from y through n0 kind 0; performRestore() forces it once the restored state is merged.
     */
    @JvmField val d = lazy(n0(y, 0))

    override fun saveState(): Bundle {
        val result = Bundle()
        c?.let { result.putAll(it) }

        for ((key, value) in (d.value as SavedStateHandlesVM).handles) {
            val bundle: Bundle = (value as SavedStateHandle).savedStateProvider.saveState()

            // Entries whose saved state equals Bundle.EMPTY are left out.
            if (bundle != Bundle.EMPTY) {
                result.putBundle(key as String, bundle)
            }
        }

        // Cleared so a later performRestore() merges registry state again.
        restored = false
        return result
    }

    fun performRestore() {
        if (!restored) {
            val savedState = a.a("androidx.lifecycle.internal.SavedStateHandlesProvider")

            // Existing c is copied first, so on duplicate keys the registry's saved values win.
            val restoredState = Bundle()
            c?.let { restoredState.putAll(it) }
            savedState?.let { restoredState.putAll(it) }
            c = restoredState

            restored = true
            d.value
        }
    }
}
