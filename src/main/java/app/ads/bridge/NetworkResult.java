package app.ads.bridge;

import java.util.List;

/** The active network's transports and internet capability, with a code when there is none. */
public final class NetworkResult {
    public final boolean firstCheck;
    public final boolean secondCheck;
    public final boolean thirdCheck;
    public final boolean fourthCheck;
    public final List codes;

    public NetworkResult(boolean firstCheck, boolean secondCheck, boolean thirdCheck, boolean fourthCheck, List codes) {
        this.firstCheck = firstCheck;
        this.secondCheck = secondCheck;
        this.thirdCheck = thirdCheck;
        this.fourthCheck = fourthCheck;
        this.codes = codes;
    }
}
