package app.ads.bridge;

import java.util.List;

/** Whether the two permissions are granted, with a code for each that is not. */
public final class PermissionResult {
    public final boolean firstCheck;
    public final boolean secondCheck;
    public final List codes;

    public PermissionResult(boolean firstCheck, boolean secondCheck, List codes) {
        this.firstCheck = firstCheck;
        this.secondCheck = secondCheck;
        this.codes = codes;
    }
}
