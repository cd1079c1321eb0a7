package dramerex;

/** Wire types of map entry keys and values. */
public enum FieldType {
    STRING,
    MESSAGE
}
