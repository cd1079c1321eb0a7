package app.ads.bridge;

import java.util.ArrayList;

/** A native command scripts invoke with their arguments. */
public interface BridgeCommand {
    Object invoke(ArrayList args, AdapterHolder holder);
}
