/*
 * Bridge function that takes a VastParsingResult as argument 0 and returns its vastScenario field.
 */
package app.ads.bridge;

import com.smaato.sdk.video.ad.VastParsingResult;

import java.util.ArrayList;

public final class GetVastScenarioFunction implements BridgeFunction {
    
    @Override
    public final Object invoke(ArrayList args, ScriptContext context) {
        return ((VastParsingResult) args.get(0)).vastScenario;
    }
}
