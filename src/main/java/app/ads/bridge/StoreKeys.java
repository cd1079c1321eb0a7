package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** Key parts of the store. */
public final class StoreKeys {
    public static final String keySuffix = StringFog.decrypt("", "");

    private StoreKeys() {
    }
}
