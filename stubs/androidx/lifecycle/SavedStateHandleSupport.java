// Stand-in for androidx.lifecycle.SavedStateHandleSupport: finds or creates the handles view model of an owner.
package androidx.lifecycle;

public final class SavedStateHandleSupport {
    private static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

    public static SavedStateHandlesVM c(ViewModelStoreOwner owner) {
        ViewModelStore store = owner.getViewModelStore();
        ViewModel model = store.get(KEY);
        if (!(model instanceof SavedStateHandlesVM)) {
            model = new SavedStateHandlesVM();
            store.put(KEY, model);
        }
        return (SavedStateHandlesVM) model;
    }
}
