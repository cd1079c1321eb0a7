package app.ads.bridge;

import java.util.List;
import java.util.Map;

/** What one signal source found: its codes, whether it detected anything, an error and details. */
public final class SignalReport {
    public final List codes;
    public final boolean detected;
    public final String error;
    public final Map details;

    public SignalReport(List codes, boolean detected, String error, Map details) {
        this.codes = codes;
        this.detected = detected;
        this.error = error;
        this.details = details;
    }
}
