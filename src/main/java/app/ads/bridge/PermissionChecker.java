/*
 * Checks whether the app holds two permissions and returns both answers in a PermissionResult,
 * with a code for each one not granted.
 */
package app.ads.bridge;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;

/** Checks the app's network permissions: INTERNET (code 1) and ACCESS_NETWORK_STATE (code 2). */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static PermissionResult check(Context context) {
        boolean internet = context.checkSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
        boolean networkState = context.checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
        ArrayList codes = new ArrayList();
        // Codes follow a fixed order: with neither granted the list is [1, 2], and with both
        // granted it is empty.
        if (!internet) {
            codes.add(1);
        }
        if (!networkState) {
            codes.add(2);
        }
        return new PermissionResult(internet, networkState, codes);
    }
}
