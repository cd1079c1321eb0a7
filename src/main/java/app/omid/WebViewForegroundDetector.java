package app.omid;

import android.view.View;
import android.webkit.WebView;

import tasks.ViewTask;
import viewstate.ViewState;

import java.util.Collections;

/**
 * Foreground detector that reports state changes to the web views of active sessions and
 * treats a focused registered view as being in the foreground.
 */
public final class WebViewForegroundDetector extends ForegroundDetector {
    public static final WebViewForegroundDetector INSTANCE = new WebViewForegroundDetector();

    @Override
    public void notifyForegroundChanged(boolean inForeground) {
        // Only web tasks are notified, each with its own session id.
        for (ViewTask task :
                Collections.unmodifiableCollection(TaskRegistry.INSTANCE.webTasks)) {
            final ViewState viewState = task.viewState;
            // Only update if a session is active
            if (viewState.sessionRef.get() != null) {
                //noinspection ConstantConditions
                final String state = inForeground ? "foregrounded" : "backgrounded";
                // A null web view is skipped inside callOmidBridge.
                final WebView webView = viewState.getWebView();
                //noinspection RedundantArrayCreation
                OmidJsBridge.INSTANCE.callOmidBridge(
                        webView, "setState", new Object[]{state, viewState.sessionId}
                );
            }
        }
    }

    /**
     * Check the registry for a view with focus
     *
     * @return TRUE if there is an element with active window focus
     */
    @Override
    public boolean hasFocusedView() {
        // Checks view tasks, not web tasks; views that have been collected are skipped.
        for (ViewTask task :
                Collections.unmodifiableCollection(TaskRegistry.INSTANCE.viewTasks)) {
            final View v = task.viewRef.get();
            // The first view with window focus is enough to keep the application in the foreground
            // on stop.
            if (v != null && v.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
