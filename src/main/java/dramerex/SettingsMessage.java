package dramerex;

/** Message with an enum field whose presence is marked in a bit field. */
public final class SettingsMessage extends LiteMessage {
    private int bitField;
    private int enumField;

    public static int getBitField(SettingsMessage message) {
        return message.bitField;
    }

    public static void setBitField(SettingsMessage message, int bits) {
        message.bitField = bits;
    }

    public static void setEnumField(SettingsMessage message, int number) {
        message.enumField = number;
    }
}
