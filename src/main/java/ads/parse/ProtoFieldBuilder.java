/*
 * Builder that sets one enum field on a SettingsMessage and records it in the message's bit field.
 */
package ads.parse;

import dramerex.LiteMessage;
import dramerex.MessageBuilder;
import dramerex.SettingsEnum;
import dramerex.SettingsMessage;

public final class ProtoFieldBuilder extends MessageBuilder {
    public final void addNumber(SettingsEnum value) {
        // copyOnWrite runs before this.instance is read, so both writes go to the instance it
        // leaves in place.
        copyOnWrite();
        SettingsMessage message = (SettingsMessage) this.instance;
        SettingsMessage.setEnumField(message, value.getNumber());
        // ORs in bit 4 and keeps the other bits. For example, a bit field of 1 becomes 5, and 4
        // stays 4.
        SettingsMessage.setBitField(message, SettingsMessage.getBitField(message) | 4);
    }

    public ProtoFieldBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
