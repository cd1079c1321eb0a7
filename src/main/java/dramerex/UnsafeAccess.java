/*
 * Builds the one MemoryAccessor that the package shares when this class is first initialised. It
 * gets the JDK's Unsafe singleton by reading its private static field through reflection.
 */
package dramerex;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** The shared field accessor over sun.misc.Unsafe. */
public final class UnsafeAccess {
    public static final MemoryAccessor ACCESSOR = new MemoryAccessor(loadUnsafe());

    private UnsafeAccess() {
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A failure here fails class initialisation, so every later use of UnsafeAccess fails
            // as well.
            throw new IllegalStateException(e);
        }
    }
}
