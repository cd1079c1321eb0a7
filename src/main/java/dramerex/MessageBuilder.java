package dramerex;

/** Builder over a message: starts at the default instance and copies it before the first change. */
public class MessageBuilder {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;

    public MessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }

    protected final void copyOnWrite() {
        if (instance == defaultInstance) {
            instance = defaultInstance.copy();
        }
    }
}
