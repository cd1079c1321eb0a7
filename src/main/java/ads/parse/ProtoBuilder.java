/*
 * Builder for a LiteMessage. All behaviour comes from MessageBuilder.
 */
package ads.parse;

import dramerex.LiteMessage;
import dramerex.MessageBuilder;

public final class ProtoBuilder extends MessageBuilder {
    public ProtoBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
