/*
 * Wraps one sun.misc.Unsafe so that a caller can find a field's offset once with
 * objectFieldOffset. The caller can then read or write that field on any object by that offset,
 * with no access checks.
 */
package dramerex;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Reads and writes object fields by their offset. */
public final class MemoryAccessor {
    private final Unsafe unsafe;

    MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public long objectFieldOffset(Field field) {
        return unsafe.objectFieldOffset(field);
    }

    public Object getObject(Object obj, long offset) {
        return unsafe.getObject(obj, offset);
    }

    public void putObject(Object obj, long offset, Object value) {
        unsafe.putObject(obj, offset, value);
    }
}
