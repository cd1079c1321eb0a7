package dramerex;

/** Message value of a string-keyed map field. */
public final class FieldValue extends LiteMessage {
    private static final FieldValue DEFAULT_INSTANCE = new FieldValue();

    public static FieldValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
