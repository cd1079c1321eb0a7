package dramerex;

/** Kinds of mapped ad. */
public enum mq1 {
    NATIVE
}
