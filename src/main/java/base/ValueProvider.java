package base;

/**
 * Supplies a value on request.
 */
public interface ValueProvider<T> {
    T get();
}
