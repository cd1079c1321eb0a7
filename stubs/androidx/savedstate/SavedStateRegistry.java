// Stand-in for androidx.savedstate.SavedStateRegistry: hands out restored state once per key.
package androidx.savedstate;

import android.os.Bundle;

public class SavedStateRegistry {
    // Whether saving state is allowed (set between start and stop).
    public boolean isAllowingSavingState;
    private Bundle restored;

    public SavedStateRegistry(Bundle restored) {
        this.restored = restored;
    }

    // Consumes the restored state for key: a second call returns null.
    public final Bundle a(String key) {
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        if (restored.isEmpty()) {
            restored = null;
        }
        return state;
    }
}
