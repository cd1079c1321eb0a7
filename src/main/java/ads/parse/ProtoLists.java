/*
 * Builds and copies the object lists behind repeated fields: an immutable empty list for defaults,
 * and mutable copies that grow by doubling. ObjectList wraps an ArrayList and calls the inherited
 * ensureIsMutable before each add, set or remove. It bumps modCount on adds and removes but not on
 * set, since set leaves the size unchanged.
 */
package ads.parse;

import dramerex.AbstractProtoList;

import java.util.ArrayList;

/** Object lists of repeated fields. */
public final class ProtoLists {
    private ProtoLists() {
    }

    /** A mutable copy with room to grow: capacity 10 for an empty list, else twice the size. */
    public static ProtoList mutableCopy(ProtoList list) {
        // Example: a list of 3 gives a copy with capacity 6 holding the same 3 elements in order,
        // so about that many more can be added before the backing array grows.
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** An immutable empty list, as held by a default instance. */
    public static ProtoList emptyList() {
        ObjectList list = new ObjectList(new ArrayList(0));
        // Cleared so that every mutator's ensureIsMutable check sees this shared empty list as
        // frozen.
        list.isMutable = false;
        return list;
    }

    public static final class ObjectList extends AbstractProtoList implements ProtoList {
        private final ArrayList items;

        public ObjectList(ArrayList items) {
            this.items = items;
        }

        @Override
        public Object get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        public void add(int index, Object element) {
            ensureIsMutable();
            items.add(index, element);
            modCount++;
        }

        @Override
        public Object set(int index, Object element) {
            ensureIsMutable();
            return items.set(index, element);
        }

        @Override
        public Object remove(int index) {
            ensureIsMutable();
            modCount++;
            return items.remove(index);
        }

        @Override
        public ProtoList mutableCopyWithCapacity(int capacity) {
            // A capacity below the current size is refused. The copy owns a new ArrayList, so
            // later changes to it never reach this list's items.
            if (capacity < items.size()) {
                throw new IllegalArgumentException();
            }
            ArrayList copy = new ArrayList(capacity);
            copy.addAll(items);
            return new ObjectList(copy);
        }
    }
}
