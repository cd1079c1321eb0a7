/*
 * Implements ThreadTimingStats with no data. All four getters return null instead of empty lists
 * or zero.
 */
package ads.parse;

public final class EmptyThreadTimingStats implements ThreadTimingStats {
    @Override
    public final java.util.List getSlowTasks() {
        return null;
    }

    @Override
    public final Long getMaxTimePerTaskInUiThreadMillis() {
        return null;
    }

    @Override
    public final java.util.List getTasks() {
        return null;
    }

    @Override
    public final Long getTotalTimeInUiThreadMillis() {
        return null;
    }
}
