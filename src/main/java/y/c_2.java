package y;

/** A view model initializer: the model class it can build. */
public final class c_2 {
    public final Class<?> a;

    public c_2(Class<?> a) {
        this.a = a;
    }
}
