// Stand-in for androidx.lifecycle.LifecycleEventObserver: receives each lifecycle event.
package androidx.lifecycle;

public interface s_2 {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
