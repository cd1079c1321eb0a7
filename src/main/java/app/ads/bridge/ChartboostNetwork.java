/*
 * Describes one ad network to the detection layer: a name, an SDK identifier and the SDK class,
 * plus a detector that matches by name. Each string is decrypted anew on every call, so no
 * decrypted copy is cached.
 */
package app.ads.bridge;

import com.chartboost.sdk.Chartboost;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ChartboostNetwork extends AdNetwork {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        // A direct class literal, so the Chartboost SDK must be present for this class to load.
        return Chartboost.class;
    }

    @Override
    public final String getSdkId() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Detector createDetector() {
        return new NameDetector(StringFog.decrypt("", ""));
    }
}
