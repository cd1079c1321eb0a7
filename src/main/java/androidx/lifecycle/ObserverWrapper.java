/*
 * Pairs an Observer with its LiveData and tracks whether it is active, as subclasses judge through
 * shouldBeActive(). activeStateChanged keeps the LiveData's active counter in step, adding 1 on
 * activation and removing 1 on deactivation.
 */
package androidx.lifecycle;

public abstract class ObserverWrapper {
    public boolean active;
    public final LiveData d;
    public int c;
    public final Observer observer;

    public ObserverWrapper(LiveData data, Observer observer) {
        this.d = data;
        this.c = -1;
        this.observer = observer;
    }

    // Updates the active counter of the LiveData and dispatches its value once active
    public final void activeStateChanged(boolean active) {
        // A repeated call with the same state returns here, so the counter moves only on a real
        // change.
        if (active == this.active) {
            return;
        }
        this.active = active;
        LiveData data = this.d;
        data.changeActiveCounter(active ? 1 : -1);
        if (this.active) {
            data.dispatchingValue(this);
        }
    }

    public void detachObserver() {
    }

    public boolean isAttachedTo(LifecycleOwner owner) {
        return false;
    }

    public abstract boolean shouldBeActive();
}
