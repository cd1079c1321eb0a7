package app.ads.bridge;

import java.util.ArrayList;

/** A native function scripts invoke with their arguments. */
public interface BridgeFunction {
    Object invoke(ArrayList args, ScriptContext context);
}
