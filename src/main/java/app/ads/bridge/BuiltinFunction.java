package app.ads.bridge;

import java.util.ArrayList;

/** A built-in function scripts call with their arguments. */
public interface BuiltinFunction {
    Object call(ArrayList args, ScriptContext context);
}
