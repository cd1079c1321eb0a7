package androidx.lifecycle

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import state.StateProvider

class SavedStateHandlesProvider(@JvmField val savedStateRegistry: SavedStateRegistry, viewModelStoreOwner: ViewModelStoreOwner) : StateProvider {

    @JvmField var restored = false
    @JvmField var restoredState: Bundle? = null

    /**
     * Built lazily from viewModelStoreOwner through n0 kind 0; performRestore() forces it once the restored state is merged.
     */
    @JvmField val viewModel = lazy(n0(viewModelStoreOwner, 0))

    override fun saveState(): Bundle {
        val result = Bundle()
        restoredState?.let { result.putAll(it) }

        for ((key, value) in (viewModel.value as SavedStateHandlesVM).handles) {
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
            val savedState = savedStateRegistry.a("androidx.lifecycle.internal.SavedStateHandlesProvider")

            // Existing restoredState is copied first, so on duplicate keys the registry's saved values win.
            val newState = Bundle()
            restoredState?.let { newState.putAll(it) }
            savedState?.let { newState.putAll(it) }
            restoredState = newState

            restored = true
            viewModel.value
        }
    }
}
