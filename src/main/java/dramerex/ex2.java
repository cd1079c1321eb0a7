package dramerex;

/** When a swipeable interstitial's video starts playing by itself. */
public enum ex2 {
    ON_LOAD,
    ON_SHOW;

    /** The constant of that name; IllegalArgumentException for an unknown one. */
    public static ex2 a(String name) {
        return valueOf(name);
    }
}
