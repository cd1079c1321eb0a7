/*
 * Keeps a message's map field in insertion order. put and putAll are refused once isMutable is
 * false.
 */
package dramerex;

import java.util.LinkedHashMap;
import java.util.Map;

import ads.parse.Preconditions2;

/** Map field of a message: mutable until frozen. */
public final class ProtoMap extends LinkedHashMap {
    public boolean isMutable = true;

    public ProtoMap() {
    }

    public ProtoMap(Map map) {
        super(map);
    }

    /**
     * Copies the entries, in the same order, into a new map whose isMutable starts true, even when
     * this map is frozen.
     */
    public ProtoMap mutableCopy() {
        return new ProtoMap(this);
    }

    @Override
    public Object put(Object key, Object value) {
        ensureIsMutable();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map map) {
        ensureIsMutable();
        super.putAll(map);
    }

    private void ensureIsMutable() {
        if (!isMutable) {
            Preconditions2.failImmutable();
        }
    }
}
