/*
 * Map schema entry: string keys, message values, FieldValue default instance as the value default.
 */
package ads.parse;

import dramerex.FieldType;
import dramerex.FieldValue;
import dramerex.MapEntryMetadata;

public abstract class FieldSchemas {
    public static final MapEntryMetadata schema = new MapEntryMetadata(FieldType.STRING, FieldType.MESSAGE, FieldValue.getDefaultInstance());
}
