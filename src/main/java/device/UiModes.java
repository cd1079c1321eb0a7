package device;

import android.app.UiModeManager;

/** The device's UI mode service, set once the app context is known; null before that. */
public final class UiModes {
    public static UiModeManager uiModeManager;

    private UiModes() {
    }
}
