package ads.parse;

import java.util.List;

/** Repeated message field: a list that can be frozen and copied into a larger mutable list. */
public interface ProtoList extends List {
    ProtoList mutableCopyWithCapacity(int capacity);
}
