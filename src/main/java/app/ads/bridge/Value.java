package app.ads.bridge;

/** The result of evaluating an expression. */
public final class Value {
    public final Object value;

    public Value(Object value) {
        this.value = value;
    }
}
