package dramerex;

/** Enum value of SettingsMessage's enum field. */
public interface SettingsEnum extends EnumEntry {
}
