/*
 * Stores repeated int values in an int array that may hold spare capacity beyond size. Only the
 * first size entries count as elements.
 */
package dramerex;

import java.util.Arrays;

import ads.parse.ProtoIntList;

/** Repeated int field backed by an int array. */
public final class ProtoIntArray extends AbstractProtoList implements ProtoIntList {
    private int[] array;
    public int size;

    public ProtoIntArray(int[] array, int size) {
        this.array = array;
        this.size = size;
    }

    /** An immutable empty list, as held by a default instance. */
    public static ProtoIntArray emptyList() {
        // The list is marked immutable so that an empty list held by a default instance cannot be
        // grown; adding to it fails in ensureIsMutable.
        ProtoIntArray list = new ProtoIntArray(new int[0], 0);
        list.isMutable = false;
        return list;
    }

    @Override
    public Integer get(int index) {
        // The index is checked against size, not array.length, because the slots past size are
        // spare capacity.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    public void addInt(int value) {
        ensureIsMutable();
        if (size == array.length) {
            // A full array grows by half its length plus one: length 0 becomes 1, and length 4
            // becomes 7.
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        array[size++] = value;
        modCount++;
    }

    @Override
    public ProtoIntArray mutableCopyWithCapacity(int capacity) {
        // A capacity below size is rejected. The copy is a new list that starts mutable, whatever
        // this list's own flag is.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new ProtoIntArray(Arrays.copyOf(array, capacity), size);
    }
}
