/*
 * Wraps an AdListener so that it can be passed as one, while unwrap hands back the original
 * listener exactly as it was given.
 */
package app.ads.bridge;

import com.google.android.gms.ads.AdListener;

public final class AdListenerWrapper extends AdListener implements Wrapped {
    /**
     * Stored as given. No AdListener callbacks are overridden here.
     */
    public final AdListener delegate;

    public AdListenerWrapper(AdListener adListener) {
        super();
        this.delegate = adListener;
    }

    @Override
    public final Object unwrap() {
        return this.delegate;
    }

}
