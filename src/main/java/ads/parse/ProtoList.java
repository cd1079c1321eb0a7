package ads.parse;

/** Repeated message field: a list that can be frozen and copied into a larger mutable list. */
public interface ProtoList extends ResizableList {
    ProtoList mutableCopyWithCapacity(int capacity);

    @Override
    default ProtoList withCapacity(int capacity) {
        return mutableCopyWithCapacity(capacity);
    }
}
