package app.ads.bridge;

import java.util.List;

/** The bounds and request shape a handler works with. */
public final class AdConfig {
    public int minValue;
    public int minCount;
    public int minIndex;
    public int minDepth;
    public int maxValue;
    public int maxCount;
    public int maxDepth;
    public boolean enabled;
    public List<?> modifiers;
    public int returnType;
    public Class<?> requestType;
    public Class<?> cachedType;
}
