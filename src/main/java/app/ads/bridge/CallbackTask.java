package app.ads.bridge;

import java.util.ArrayList;

/** Kind 0: a failed cache load gives its context no ads; kind 2: a session refresh is requested. */
public final class CallbackTask implements Runnable {
    public final Object owner;
    public final int kind;

    public CallbackTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((LoadCachedAdsTask) owner).context.cachedAds = new ArrayList<>();
        } else {
            SessionState state = (SessionState) ((ResponseHandler) owner).cachedValue;
            state.requester.run();
        }
    }
}
