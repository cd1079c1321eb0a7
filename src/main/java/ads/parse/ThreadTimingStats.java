/*
 * Reports UI-thread timing: task lists, the slowest-task limit and total time.
 */
package ads.parse;

public interface ThreadTimingStats {
    java.util.List getSlowTasks();

    Long getMaxTimePerTaskInUiThreadMillis();

    java.util.List getTasks();

    Long getTotalTimeInUiThreadMillis();

}
