/*
 * Script builtin that installs args[1] as the listener of the RewardedAd in args[0] and returns
 * null.
 */
package app.ads.bridge;

import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;

import java.util.ArrayList;

public final class RewardedListenerSetter implements BuiltinFunction {
    @Override
    public final Object call(ArrayList args, ScriptContext context) {
        ((RewardedAd) args.get(0)).setListener((RewardedListener) args.get(1));
        return null;
    }
}
