package dramerex;

/** Enum value of a message field, stored by its number. */
public interface EnumEntry {
    int getNumber();
}
