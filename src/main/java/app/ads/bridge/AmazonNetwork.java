/*
 * Provides the bridge's network integration for the DTBAdRequest SDK class. Each createAdapter
 * call builds a new AmazonAdapter from pooled string 1255.
 */
package app.ads.bridge;

import com.amazon.device.ads.DTBAdRequest;
import com.ironsource.adqualitysdk.sdk.StringFog;

import text.pool.StringPool;

public final class AmazonNetwork extends NetworkIntegration {
    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }
    
    @Override
    public final SdkAdapter createAdapter() {
        // A new adapter is made on every call, and no instance is cached here.
        return new AmazonAdapter(StringFog.decrypt(StringPool.get(1255), ""));
    }
    
    @Override
    public final Class getSdkClass() {
        return DTBAdRequest.class;
    }
    
    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }
}
