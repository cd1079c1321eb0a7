/*
 * Script builtin that returns getRewardName() of the PAGRewardItem passed as its first argument; a
 * missing or wrongly typed argument throws.
 */
package app.ads.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.ArrayList;

public final class RewardNameGetter implements BuiltinFunction {

	@Override
	public final Object call(ArrayList args, ScriptContext context) {
		return ((PAGRewardItem) args.get(0)).getRewardName();

	}
}
