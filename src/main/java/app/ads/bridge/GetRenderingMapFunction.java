/*
 * Bridge function that takes a DTBAdResponse as argument 0 and returns its rendering map
 * unchanged.
 */
package app.ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class GetRenderingMapFunction implements BridgeFunction {
    
    @Override
    public final Object invoke(ArrayList args, ScriptContext context) {
        return ((DTBAdResponse) args.get(0)).getRenderingMap();
    }
}
