/*
 * Builder for a LiteMessage. All behaviour comes from MessageBuilder.
 */
package ads.parse;

import dramerex.LiteMessage;
import dramerex.MessageBuilder;

public final class FieldBuilder extends MessageBuilder {
    public FieldBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
