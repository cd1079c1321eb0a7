package device;

import android.app.UiModeManager;

/** The device's UI mode service, set by the host app; null until then. */
public final class UiModes {
    public static UiModeManager uiModeManager;

    private UiModes() {
    }
}
