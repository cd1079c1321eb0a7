/*
 * Adapts a SignalLoader to Guava's AsyncFunction so it can be chained onto a future.
 */
package ads.parse;

import dramerex.SignalKey;
import dramerex.SignalLoader;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ChainedAsyncFunction implements AsyncFunction {
    /**
     * A mode of 0 sends the input to load. Any other mode sends it to recover, so the input must
     * be a SignalKey or a Throwable to match the mode.
     */
    public final int mode;
    public final SignalLoader delegate;

    public ChainedAsyncFunction(SignalLoader loader, int mode) {
        this.mode = mode;
        this.delegate = loader;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        // A mismatched input fails with ClassCastException when it is cast, before the delegate is
        // called.
        switch (this.mode) {
            case 0:
                return this.delegate.load((SignalKey) input);
            default:
                return this.delegate.recover((Throwable) input);
        }
    }
}
