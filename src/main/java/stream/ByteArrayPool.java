package stream;

import java.util.ArrayDeque;

/** Byte arrays that readers give back for the next reader; lock the pool to use its fields. */
public final class ByteArrayPool {
    public static final ByteArrayPool shared = new ByteArrayPool();

    public final ArrayDeque<byte[]> arrays = new ArrayDeque<>();
    public int totalSize;

    /** A pooled array, or a new one when the pool is empty. */
    public synchronized byte[] take() {
        byte[] array = arrays.pollLast();
        if (array == null) return new byte[8196];
        totalSize -= array.length;
        return array;
    }
}
