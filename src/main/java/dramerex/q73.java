/*
 * Carries a swipeable interstitial's video settings as final fields set once by the constructor:
 * required hold seconds, autoplay start, click URL and the interaction types list reference.
 */
package dramerex;

import java.util.List;

/** A swipeable interstitial's video config. */
public final class q73 {
    public final int a;
    public final ex2 b;
    public final String c;
    public final List<String> d;

    public q73(int requiredScreenHoldSec, ex2 autoPlayStart, String clickUrl, List<String> interactionTypes) {
        this.a = requiredScreenHoldSec;
        this.b = autoPlayStart;
        this.c = clickUrl;
        this.d = interactionTypes;
    }
}
