package app.omid;

import app.ads.bridge.MultiModeHelper;
import tasks.ViewTask;

import java.util.Collections;
import java.util.Date;

/**
 * Records when the application last came to the foreground and passes that time to the
 * registered view tasks.
 */
public final class SessionStateNotifier implements ForegroundListener {
    public static final SessionStateNotifier INSTANCE = new SessionStateNotifier();
    public MultiModeHelper sessionTimer;
    public Date lastForegroundTime;
    public boolean hasSessions;
    public ForegroundDetector foregroundDetector;
    public boolean foreground;

    public SessionStateNotifier() {
        this.sessionTimer = new MultiModeHelper(28);
        // Foreground detector; it reports nothing until it is enabled.
        this.foregroundDetector = new ForegroundDetector();
    }

    /**
     * Updates the foreground time of the view tasks when the application enters the foreground.
     *
     * @param foreground whether the application is in the foreground
     */
    @Override
    public void onForegroundChanged(boolean foreground) {
        // Acts only on a change from background to foreground; the flag is updated at the end
        // either way.
        if (!this.foreground && foreground) {
            final Date foregroundTime = new Date();
            // A clock that has not moved past the last recorded time leaves the stored time
            // unchanged.
            if (lastForegroundTime == null || foregroundTime.after(lastForegroundTime)) {
                lastForegroundTime = foregroundTime;
                // The time is recorded even when there are no sessions; tasks are updated only
                // when hasSessions is set.
                if (hasSessions) {
                    for (ViewTask task :
                            Collections.unmodifiableCollection(TaskRegistry.INSTANCE.viewTasks)) {
                        // Each task gets its own copy, so changing it cannot alter the stored
                        // time.
                        task.viewState.setForegroundTime(
                                lastForegroundTime != null ? (Date) lastForegroundTime.clone() : null
                        );
                    }
                }
            }
        }
        this.foreground = foreground;
    }
}
