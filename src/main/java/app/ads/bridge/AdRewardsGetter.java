/*
 * Script builtin that casts its first argument to an Ad and returns that ad's rewards.
 */
package app.ads.bridge;

import com.inmobi.media.ads.network.common.model.Ad;

import java.util.ArrayList;

public final class AdRewardsGetter implements BuiltinFunction {
    @Override
    public final Object call(ArrayList args, ScriptContext context) {
        return ((Ad) args.get(0)).getRewards();
    }
}
