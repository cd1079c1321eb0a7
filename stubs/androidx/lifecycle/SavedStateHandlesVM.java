// Stand-in for androidx.lifecycle's SavedStateHandlesVM: the view model that keeps each key's saved-state handle.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateHandlesVM extends ViewModel {
    public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();
}
