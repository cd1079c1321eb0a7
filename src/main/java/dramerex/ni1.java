package dramerex;

/** Holds the SDK component once it exists. */
public final class ni1 {
    volatile Object b;

    /** The component; refuses with the given message before initialisation. */
    public Object a(String message) {
        Object component = b;
        if (component == null) {
            throw new IllegalStateException(message);
        }
        return component;
    }
}
