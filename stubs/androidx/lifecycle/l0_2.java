// Stand-in for androidx.lifecycle.SavedStateHandle: e gives the handle's saved state.
package androidx.lifecycle;

import state.StateProvider;

public final class l0_2 {
    public final StateProvider e;

    public l0_2(StateProvider e) {
        this.e = e;
    }
}
