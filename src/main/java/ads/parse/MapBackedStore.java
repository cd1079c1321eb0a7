/*
 * Subclass of vh1 whose only constructor forwards the Map unchanged.
 */
package ads.parse;

import dramerex.vh1;

import java.util.Map;

public final class MapBackedStore extends vh1
{
    public MapBackedStore(final Map map) {
        super(map);
    }
}
