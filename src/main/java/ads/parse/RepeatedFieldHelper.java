package ads.parse;

import dramerex.AbstractProtoList;
import dramerex.MemoryAccessor;
import dramerex.UnsafeAccess;

public final class RepeatedFieldHelper implements ListFieldSchema {
    // Replaces an immutable list stored at the given field offset with a mutable copy of larger capacity.
    public static ProtoList getOrCreateList(long offset, Object message) {
        MemoryAccessor accessor = UnsafeAccess.ACCESSOR;
        ProtoList list = (ProtoList) accessor.getObject(message, offset);
        if (!((AbstractProtoList) list).isMutable) {
            int size = list.size();
            ProtoList copy = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            // Stores the copy back at the same offset so later calls find it mutable and skip
            // copying.
            accessor.putObject(message, offset, copy);
            return copy;
        }
        return list;
    }
}
