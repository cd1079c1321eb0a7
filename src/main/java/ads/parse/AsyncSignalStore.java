/*
 * Describes an asynchronous store for encrypted signal bytes. Each operation returns a
 * ListenableFuture instead of blocking.
 */
package ads.parse;

import dramerex.SignalKey;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncSignalStore {
    ListenableFuture collectSignals();

    ListenableFuture storeSignals(SignalKey id, byte[] encryptedSignals);

    ListenableFuture storeSignalsWithKey(SignalKey id, byte[] encryptedKey, byte[] encryptedSignals);

    ListenableFuture loadSignals();
}
