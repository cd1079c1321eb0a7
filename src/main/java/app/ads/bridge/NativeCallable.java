package app.ads.bridge;

import java.util.ArrayList;

import bridge.CallFrame;
import bridge.ScriptUnit;

/** A native object whose methods scripts call by name. */
public interface NativeCallable {
    Object invoke(ScriptUnit req, String methodName, ArrayList args, ScriptContext ctx, CallFrame cb);
}
