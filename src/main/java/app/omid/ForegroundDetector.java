/*
 * Tracks whether the app is in the foreground from activity lifecycle callbacks. A start marks it
 * foreground, and a stop re-checks process importance and focused views. Each real change goes
 * first to the notifyForegroundChanged hook and then to the listener, but only while enabled.
 */
package app.omid;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

/**
 * A class to detect whether an application is in the foreground.
 * <p>
 * The initial state of the application is `background` until proven otherwise.
 */
public class ForegroundDetector implements Application.ActivityLifecycleCallbacks {
    // Changes are only reported while enabled.
    public boolean enabled;
    public boolean isForeground;
    public ForegroundListener listener;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // The state flips even when disabled, so a change made while disabled is never reported
        // later.
        if (!isForeground) {
            isForeground = true;
            if (enabled) {
                notifyForegroundChanged(true);
                if (listener != null) {
                    listener.onForegroundChanged(true);
                }
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) { }

    @Override
    public final void onActivityStopped(Activity activity) {
        // getMyMemoryState fills this object with the process's state; the process counts as
        // foreground when its importance is IMPORTANCE_FOREGROUND or a subclass reports a focused
        // view.
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(processInfo);
        final boolean foreground = processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || hasFocusedView();

        if (isForeground != foreground) {
            isForeground = foreground;
            if (enabled) {
                notifyForegroundChanged(foreground);
                if (listener != null) {
                    listener.onForegroundChanged(foreground);
                }
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public final void onActivityDestroyed(Activity activity) { }

    /**
     * Hook for subclasses, called before the listener on each reported change; it does nothing
     * here.
     */
    public void notifyForegroundChanged(boolean inForeground) {
    }

    public boolean hasFocusedView() {
        return false;
    }
}
