package dramerex;

/** User population of a request. */
public enum gc2 {
    USER_POPULATION_UNSPECIFIED(0);

    public final int number;

    gc2(int number) {
        this.number = number;
    }

    /** The value with this number, or null. */
    public static gc2 a(int number) {
        for (gc2 value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
