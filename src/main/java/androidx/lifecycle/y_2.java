package androidx.lifecycle;

public final class y_2 extends z_2 {
    public y_2(LiveData data, Observer observer) {
        super(data, observer);
    }

    /**
     * This wrapper reports true here whatever the lifecycle state.
     */
    @Override
    public final boolean d() {
        return true;
    }
}
