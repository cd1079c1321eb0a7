/*
 * Script builtin that returns getData() of the TTAdConfig passed as its first argument; a missing
 * or wrongly typed argument throws.
 */
package app.ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

public final class ConfigDataGetter implements BuiltinFunction {

	@Override
	public final Object call(ArrayList args, ScriptContext context) {
		return ((TTAdConfig) args.get(0)).getData();

	}
}
