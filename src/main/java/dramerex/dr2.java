package dramerex;

/** Ad formats. */
public enum dr2 {
    BANNER
}
