/*
 * Bridge function that ignores its arguments and returns the SDK object from
 * MIntegralSDKFactory.getMIntegralSDK.
 */
package app.ads.bridge;

import com.mintegral.msdk.out.MIntegralSDKFactory;

import java.util.ArrayList;

public final class GetMIntegralSdkFunction implements BridgeFunction {
    
    @Override
    public final Object invoke(ArrayList args, ScriptContext context) {
        return MIntegralSDKFactory.getMIntegralSDK();
    }
}
