/*
 * Script builtin that casts its first argument to CampaignEx and returns its ad zip.
 */
package app.ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class AdZipGetter implements BuiltinFunction {
    @Override
    public final Object call(ArrayList args, ScriptContext context) {
        return ((CampaignEx) args.get(0)).getAdZip();
    }
}
