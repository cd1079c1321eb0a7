// Stand-in for androidx.lifecycle.LiveData: counts active observers and hands its value to active ones.
package androidx.lifecycle;

public class LiveData<T> {
    public int mActiveCount;
    private T data;
    private int version = -1;

    public LiveData() {
    }

    public LiveData(T value) {
        data = value;
        version = 0;
    }

    public void changeActiveCounter(int change) {
        mActiveCount += change;
    }

    // Delivers the value to an active wrapper that has not seen this version yet.
    public void dispatchingValue(ObserverWrapper wrapper) {
        if (!wrapper.active || version < 0 || wrapper.c >= version) {
            return;
        }
        wrapper.c = version;
        wrapper.observer.onChanged(data);
    }
}
