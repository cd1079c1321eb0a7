package dramerex;

import com.google.common.collect.ForwardingMap;

import java.util.Map;

/** A map that forwards every operation to the map it was given. */
public class ForwardingMapBase extends ForwardingMap {
    private final Map delegate;

    public ForwardingMapBase(Map delegate) {
        this.delegate = delegate;
    }

    @Override
    protected Map delegate() {
        return delegate;
    }
}
