/*
 * Asks android.os.Debug whether a debugger is connected or awaited, adds a code for each, and
 * reports the process name and the attached state as details. The flag is true exactly when a code
 * was added.
 */
package app.ads.bridge;

import android.content.Context;
import android.os.Debug;

import java.util.ArrayList;
import java.util.HashMap;

/** The running process: a debugger attached (code 60) or awaited (code 61). */
public final class RuntimeSignalSource implements SignalSource {
    public static final String NAME = "runtime";

    private final Context context;

    public RuntimeSignalSource(Context context) {
        this.context = context;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public SignalReport collect() {
        boolean attached = Debug.isDebuggerConnected();
        // Both checks read the state at the moment collect runs, so a debugger attached afterwards
        // shows only in a later call.
        boolean waiting = Debug.waitingForDebugger();
        ArrayList codes = new ArrayList();
        if (attached) {
            codes.add(60);
        }
        if (waiting) {
            codes.add(61);
        }
        HashMap details = new HashMap();
        details.put("process", context.getApplicationInfo().processName);
        details.put("debugger", attached);
        return new SignalReport(codes, !codes.isEmpty(), null, details);
    }
}
