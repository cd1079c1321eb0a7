package dramerex;

/** Tag kind. */
public enum wu0 {
    TAG_UNKNOWN,
    UNRECOGNIZED
}
