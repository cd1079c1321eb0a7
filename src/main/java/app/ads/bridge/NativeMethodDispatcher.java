/*
 * Script-callable builder that turns method names into updates on one DispatchState. Each setter
 * returns this so calls can be chained, one name returns the state itself, and one resets it to
 * defaults. Names that match no case go to a fallback and yield null.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.u2be;

import java.util.ArrayList;
import java.util.List;

import bridge.CallFrame;
import bridge.ErrorReporter;
import bridge.ScriptUnit;

public final class NativeMethodDispatcher extends NativeBinding
		implements NativeCallable {

	public static final String CLASS_ADD_KEY = StringFog.decrypt("", "");
	public static final String ENABLED_KEY = StringFog.decrypt("", "");
	public static final String INT_SET_KEY = StringFog.decrypt("", "");
	public static final String CLASS_SET_KEY = StringFog.decrypt("", "");
	public static final String LIST_SET_KEY = StringFog.decrypt("", "");

	public static final String PRIORITY_KEY = StringFog.decrypt("", "");

	public final DispatchState state = new DispatchState();

	public NativeMethodDispatcher() {
		super(9);
	}

	@Override
	public Object invoke(ScriptUnit req, String methodName, ArrayList args, ScriptContext context, CallFrame cb) {
		try {
			// Method names are matched by hash first, then by the full string.
			switch (methodName.hashCode()) {
				// Bits are OR-ed in, so calls add up and can never clear a bit: adding 1 then 2
				// leaves extraFlags at 3. The flags case below works the same way.
				case 1423210564 -> {
					if (methodName.equals(StringFog.decrypt("", ""))) {
						int added = ((Integer) ErrorReporter.getArgument(args, 0, Integer.class)).intValue();
						state.extraFlags |= added;
						return this;
					}
				}
				case -600792781 -> {
					if (methodName.equals(INT_SET_KEY)) {
						state.intSetting = (Integer) ErrorReporter.getArgument(args, 0, Integer.class);
						return this;
					}
				}
				case 391966482 -> {
					if (methodName.equals(StringFog.decrypt("", ""))) {
						int flag = ((Integer) ErrorReporter.getArgument(args, 0, Integer.class)).intValue();
						state.flags |= flag;
						return this;
					}
				}
				case 132643084 -> {
					if (methodName.equals(PRIORITY_KEY)) {
						state.priority = (Integer) ErrorReporter.getArgument(args, 0, Integer.class);
						return this;
					}
				}
				case 200590504 -> {
					if (methodName.equals(ENABLED_KEY)) {
						state.enabled = (Boolean) ErrorReporter.getArgument(args, 0, Boolean.class);
						return this;
					}
				}
				case 108404047 -> {
					if (methodName.equals(StringFog.decrypt("", ""))) {
						// Restores the defaults: enabled is true, priority is -1, the class list
						// is emptied, and every other field is zero, false or null.
						state.flags = 0;
						state.extraFlags = 0;
						state.toggleEnabled = false;
						state.toggleArgument = 0;
						state.parentClass = null;
						state.intSetting = 0;
						state.enabled = true;
						state.classes.clear();
						state.listSetting = null;
						state.priority = -1;
						return this;
					}
				}
				case 1773646829 -> {
					if (methodName.equals(LIST_SET_KEY)) {
						state.listSetting = (List) ErrorReporter.getArgument(args, 0, List.class);
						return this;
					}
				}
				case -2020212392 -> {
					if (methodName.equals(CLASS_ADD_KEY)) {
						state.classes.add((Class) ErrorReporter.getArgument(args, 0, Class.class));
						return this;
					}
				}
				case 393987200 -> {
					if (methodName.equals(CLASS_SET_KEY)) {
						state.parentClass = (Class) ErrorReporter.getArgument(args, 0, Class.class);
						return this;
					}
				}
				case 387034026 -> {
					if (methodName.equals(StringFog.decrypt("", ""))) {
						boolean enable = ((Boolean) ErrorReporter.getArgument(args, 0, Boolean.class))
								.booleanValue();
						// The second argument is optional, and the stored value is -1 when it is
						// absent.
						int extra = (args.size() > 1)
								? ((Integer) ErrorReporter.getArgument(args, 1, Integer.class)).intValue()
								: -1;
						state.toggleEnabled = enable;
						state.toggleArgument = extra;
						return this;
					}
				}
				case 94094958 -> {
					if (methodName.equals(StringFog.decrypt("", ""))) {
						// Hands back the live state object, so later setter calls still change
						// what the caller holds.
						return state;
					}
				}
				default -> {}
			}

			// Reached when no hash case matches, or when a hash matches but the full string does
			// not; the caller receives null.
			new u2be(req, cb,
					StringFog.decrypt("", ""), methodName)
							.b(req.getTag());
			return null;

		} catch (Exception e) {
			String tag = req.getTag();
			StringBuilder builder = new StringBuilder();
			ErrorReporter.appendParts("", "", methodName, builder);
			ErrorLog.report(tag,
					ErrorReporter.finishMessage(builder, "", ""),
					e, null);
		}
		return null;
	}

}
