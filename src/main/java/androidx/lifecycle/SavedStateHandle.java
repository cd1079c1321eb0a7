/*
 * Holds the StateProvider whose saveState() SavedStateHandlesProvider calls for each handle when
 * saving.
 */
package androidx.lifecycle;

import state.StateProvider;

public final class SavedStateHandle {
    public final StateProvider savedStateProvider;

    public SavedStateHandle(StateProvider savedStateProvider) {
        this.savedStateProvider = savedStateProvider;
    }
}
