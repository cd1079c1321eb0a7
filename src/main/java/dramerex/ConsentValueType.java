package dramerex;

/** How a consent key's value is read, with the numeric code written into the consent JSON. */
public enum ConsentValueType {
    STRING(1),
    BOOLEAN(2),
    NUMBER(3);

    public final int code;

    ConsentValueType(int code) {
        this.code = code;
    }
}
