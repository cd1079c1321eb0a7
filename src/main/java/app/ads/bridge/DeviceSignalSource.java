/*
 * Reads two global device settings through the content resolver and turns each one that is on into
 * a code in a SignalReport, with both raw values kept as details. The report's flag is true
 * exactly when at least one code was added, and its error is null.
 */
package app.ads.bridge;

import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.HashMap;

/** Device settings: USB debugging (code 30) and developer options (code 31) turned on. */
public final class DeviceSignalSource implements SignalSource {
    public static final String NAME = "device";

    private final Context context;

    public DeviceSignalSource(Context context) {
        this.context = context;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public SignalReport collect() {
        // A setting that is absent reads as the default 0, so it counts as off and adds no code.
        int adb = Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        int developer = Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        ArrayList codes = new ArrayList();
        if (adb != 0) {
            codes.add(30);
        }
        if (developer != 0) {
            codes.add(31);
        }
        HashMap details = new HashMap();
        details.put("adb", adb);
        details.put("developer", developer);
        // Example: adb 1 and developer 0 give codes [30], flag true and details {adb=1,
        // developer=0}.
        return new SignalReport(codes, !codes.isEmpty(), null, details);
    }
}
