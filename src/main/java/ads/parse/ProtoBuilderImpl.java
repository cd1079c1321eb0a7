/*
 * Builder for a LiteMessage. All behaviour comes from MessageBuilder.
 */
package ads.parse;

import dramerex.LiteMessage;
import dramerex.MessageBuilder;

public final class ProtoBuilderImpl extends MessageBuilder {
    public ProtoBuilderImpl(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
