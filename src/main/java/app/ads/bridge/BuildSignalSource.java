/*
 * Reads three Build properties on each collect() and turns known markers into numeric codes. The
 * report is flagged whenever at least one code is found, and it always carries the raw values as
 * details. The Context passed to the constructor is not kept.
 */
package app.ads.bridge;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;

/** Build properties: test-keys tags (40), a generic fingerprint (41), emulator hardware (42). */
public final class BuildSignalSource implements SignalSource {
    public static final String NAME = "build";

    public BuildSignalSource(Context context) {
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public SignalReport collect() {
        // String.valueOf turns a null property into the text "null", so the checks below never
        // throw.
        String tags = String.valueOf(Build.TAGS);
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String hardware = String.valueOf(Build.HARDWARE);
        ArrayList codes = new ArrayList();
        if (tags.contains("test-keys")) {
            codes.add(40);
        }
        if (fingerprint.startsWith("generic")) {
            codes.add(41);
        }
        if (hardware.equals("goldfish") || hardware.equals("ranchu")) {
            codes.add(42);
        }
        HashMap details = new HashMap();
        details.put("tags", tags);
        details.put("fingerprint", fingerprint);
        details.put("hardware", hardware);
        // Example: tags release-keys, fingerprint generic/sdk and hardware ranchu give codes [41,
        // 42] and a true flag.
        return new SignalReport(codes, !codes.isEmpty(), null, details);
    }
}
