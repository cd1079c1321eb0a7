package app.ads.bridge;

import java.util.ArrayList;

/** A native call a script makes with its arguments. */
public interface BridgeCall {
    Object call(ArrayList args, CallContext context);
}
