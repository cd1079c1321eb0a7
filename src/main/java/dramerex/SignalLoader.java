package dramerex;

import com.google.common.util.concurrent.ListenableFuture;

/** Loads the signals stored under a key, or recovers from a failed load. */
public interface SignalLoader {
    ListenableFuture load(SignalKey key);

    ListenableFuture recover(Throwable error);
}
