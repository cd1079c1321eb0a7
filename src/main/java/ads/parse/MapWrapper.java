/*
 * Forwards Map calls through ForwardingMapBase.
 */
package ads.parse;

import dramerex.ForwardingMapBase;

import java.util.Map;

public final class MapWrapper extends ForwardingMapBase {
    public MapWrapper(Map map) {
        super(map);
    }
}
