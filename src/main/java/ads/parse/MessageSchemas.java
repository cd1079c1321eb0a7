/*
 * Map schema: string keys, message values, MessageValue default instance as the value default.
 */
package ads.parse;

import dramerex.FieldType;
import dramerex.MapEntryMetadata;
import dramerex.MessageValue;

public abstract class MessageSchemas {
    public static final MapEntryMetadata schema = new MapEntryMetadata(FieldType.STRING, FieldType.MESSAGE, MessageValue.getDefaultInstance());
}
