// Stand-in for androidx.lifecycle.SavedStateHandleSupport: finds or creates the handles view model of an owner.
package androidx.lifecycle;

public final class m0_2 {
    private static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

    public static p0 c(y0 owner) {
        ViewModelStore store = owner.getViewModelStore();
        v0_2 model = store.get(KEY);
        if (!(model instanceof p0)) {
            model = new p0();
            store.put(KEY, model);
        }
        return (p0) model;
    }
}
