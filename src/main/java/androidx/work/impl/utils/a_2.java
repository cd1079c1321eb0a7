/*
 * Groups static helpers that make single Android platform calls. Some read an SdkExtensions
 * version for a given SDK level or for ad services. Others fetch historical process exit records
 * from an ActivityManager or set window and system bar behaviour. Because the class is abstract
 * and has only static methods, callers use it without creating instances.
 */
package androidx.work.impl.utils;

import android.app.ActivityManager;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.Window;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class a_2 {
    public static int A() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    public static int a() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.UPSIDE_DOWN_CAKE);
    }

    public static List n(ActivityManager activityManager) {
        // A null package means the caller's own package, pid 0 matches every process, and a max
        // count of 0 sets no limit.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static List o(ActivityManager activityManager, String packageName) {
        // The record list comes newest first, so a max count of 1 yields at most the latest exit
        // record.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }

    public static List p(ActivityManager activityManager, String packageName, int maxCount) {
        // With maxCount 0 this behaves like the unlimited query above, restricted to the given
        // package.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, maxCount);
    }

    public static void r(Window window) {
        // Passing false lets the content draw behind the system bars, so the app must handle the
        // insets itself.
        window.setDecorFitsSystemWindows(false);
    }

    public static void s(WindowInsetsController windowInsetsController) {
        // Hidden bars reappear briefly on swipe.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static int t() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU);
    }

    public static int x() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
