// Stand-in for androidx.fragment.app.FragmentManagerViewModel: the view model keeping a fragment manager's state.
package androidx.fragment.app;

import androidx.lifecycle.v0_2;

public final class d1_2 extends v0_2 {
    public final boolean stateAutomaticallySaved;

    public d1_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
