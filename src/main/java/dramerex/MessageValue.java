package dramerex;

/** Message value of a string-keyed map field. */
public final class MessageValue extends LiteMessage {
    private static final MessageValue DEFAULT_INSTANCE = new MessageValue();

    public static MessageValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
