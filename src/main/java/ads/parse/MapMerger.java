/*
 * Merges one ProtoMap into another. The source map is never changed.
 */
package ads.parse;

import dramerex.ProtoMap;

public final class MapMerger implements SessionState {
    public static ProtoMap mergeMaps(Object targetMap, Object sourceMap) {
        ProtoMap target = (ProtoMap) targetMap;
        ProtoMap source = (ProtoMap) sourceMap;
        if (!source.isEmpty()) {
            // If the source is empty, the original target is returned as is, even if it is
            // immutable. Otherwise an immutable target is first replaced by its mutableCopy, so
            // putAll never writes into the caller's immutable map.
            if (!target.isMutable) {
                target = target.mutableCopy();
            }
            if (target.isMutable) {
                if (!source.isEmpty()) {
                    target.putAll(source);
                }
                return target;
            }
            // Reached only when mutableCopy returns a map that is still not mutable. Execution
            // then goes to failImmutable, and null is returned afterwards.
            Preconditions2.failImmutable();
            return null;
        }
        return target;
    }
}
