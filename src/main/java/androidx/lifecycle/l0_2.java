package androidx.lifecycle;

import state.StateProvider;

public final class l0_2 {
    public final StateProvider e;

    public l0_2(StateProvider e) {
        this.e = e;
    }
}
