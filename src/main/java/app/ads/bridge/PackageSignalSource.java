/*
 * Checks the app's own package for the debuggable flag and for a recorded installer, adding a code
 * for each finding and returning the package and installer names as details. The report's flag is
 * true exactly when a code was added.
 */
package app.ads.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.HashMap;

/** The app's own package: debuggable (code 50), installed by no known installer (code 51). */
public final class PackageSignalSource implements SignalSource {
    public static final String NAME = "package";

    private final Context context;

    public PackageSignalSource(Context context) {
        this.context = context;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public SignalReport collect() {
        String packageName = context.getPackageName();
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        String installer;
        try {
            installer = context.getPackageManager().getInstallerPackageName(packageName);
        } catch (IllegalArgumentException e) {
            // On IllegalArgumentException the report carries the exception's message as its error,
            // with no codes, a false flag and null details.
            return new SignalReport(new ArrayList(), false, e.getMessage(), null);
        }
        ArrayList codes = new ArrayList();
        if (debuggable) {
            codes.add(50);
        }
        // A null installer adds code 51 and is also stored as null under "installer" in the
        // details.
        if (installer == null) {
            codes.add(51);
        }
        HashMap details = new HashMap();
        details.put("package", packageName);
        details.put("installer", installer);
        return new SignalReport(codes, !codes.isEmpty(), null, details);
    }
}
