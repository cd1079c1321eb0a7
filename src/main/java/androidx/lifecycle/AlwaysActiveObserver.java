/*
 * Wraps an observer for a LiveData so that its shouldBeActive check always reports true.
 */
package androidx.lifecycle;

public final class AlwaysActiveObserver extends ObserverWrapper {
    public AlwaysActiveObserver(LiveData data, Observer observer) {
        super(data, observer);
    }

    @Override
    public final boolean shouldBeActive() {
        return true;
    }
}
