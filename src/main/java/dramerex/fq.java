package dramerex;

/** Build environments. */
public enum fq {
    DEVELOPMENT,
    PRODUCTION
}
