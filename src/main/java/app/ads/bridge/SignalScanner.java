package app.ads.bridge;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The context and sources of a signal scan; a detecting source adds its weight to the score. */
public final class SignalScanner {
    public static final Map<String, Integer> weights = new HashMap<>();

    static {
        weights.put(DeviceSignalSource.NAME, 1);
        weights.put(BuildSignalSource.NAME, 2);
        weights.put(PackageSignalSource.NAME, 1);
        weights.put(RuntimeSignalSource.NAME, 2);
    }

    public final Context context;
    public final List sources;

    public SignalScanner(Context context, List sources) {
        this.context = context;
        this.sources = sources;
    }
}
