/*
 * Script builtin that casts its first argument to RewardVideoAD and returns its reward ad type.
 */
package app.ads.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.ArrayList;

public final class RewardTypeGetter implements BuiltinFunction {
    @Override
    public final Object call(ArrayList args, ScriptContext context) {
        return ((RewardVideoAD) args.get(0)).getRewardAdType();
    }
}
