package androidx.lifecycle;

public abstract class z_2 {
    public boolean b;
    public final LiveData d;
    public int c;
    public final Observer a;

    public z_2(LiveData data, Observer observer) {
        this.d = data;
        // c starts at -1, before any value is recorded.
        this.c = -1;
        this.a = observer;
    }

    // Updates the active counter of the LiveData and dispatches its value once active
    public final void a(boolean active) {
        // Repeating the same state does nothing, so the counter moves only on a real change.
        if (active == this.b) {
            return;
        }
        this.b = active;
        LiveData data = this.d;
        data.changeActiveCounter(active ? 1 : -1);
        // A value is dispatched only on becoming active, never on becoming inactive.
        if (this.b) {
            data.dispatchingValue(this);
        }
    }

    public void b() {
    }

    public boolean c(LifecycleOwner owner) {
        return false;
    }

    public abstract boolean d();
}
