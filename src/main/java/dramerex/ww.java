package dramerex;

/** Consent value; UNRECOGNIZED stands for a number this version does not know. */
public enum ww {
    UNRECOGNIZED(-1);

    public final int number;

    ww(int number) {
        this.number = number;
    }

    /** The known value with this number, or null. */
    public static ww a(int number) {
        for (ww value : values()) {
            if (value != UNRECOGNIZED && value.number == number) {
                return value;
            }
        }
        return null;
    }
}
