package app.omid;

import android.os.Handler;

import app.ads.bridge.MultiModeHelper;
import polling.PollScheduler;
import sessions.Session;

/**
 * Starts the poll scheduler when the application enters the foreground and stops it when the
 * application leaves the foreground.
 */
public final class PollingController implements ForegroundListener {
    public static PollingController instance;

    public final MultiModeHelper pollTimer;
    public TaskRegistry sessionRegistry;
    public Session session;
    public float visibilityRatio = 0;

    // The first argument is not used.
    public PollingController(MultiModeHelper sessionTimer, MultiModeHelper pollTimer) {
        // Only the second argument is kept; getInstance passes the helper built with 24.
        this.pollTimer = pollTimer;
    }

    public static PollingController getInstance() {
        // The first caller creates the shared instance; later calls return it.
        if (null == instance) {
            final MultiModeHelper pollTimer = new MultiModeHelper(24);
            instance = new PollingController(new MultiModeHelper(25),
                    pollTimer);
        }
        return instance;
    }

    /**
     * Starts polling in the foreground and cancels pending polling in the background.
     *
     * @param inForeground whether the application is in the foreground
     */
    @Override
    public void onForegroundChanged(boolean inForeground) {
        if (inForeground) {
            // Called on every entry into the foreground.
            PollScheduler.startPolling();
        } else {
            final Handler handler = PollScheduler.handler;
            // Nothing to cancel when no handler is set.
            if (handler != null) {
                handler.removeCallbacks(PollScheduler.pollTask);
                // Clearing the handler means a second background event finds nothing to cancel.
                PollScheduler.handler = null;
            }
        }
    }
}
