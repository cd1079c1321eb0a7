package dramerex;

/** The source that an ad comes from. */
public final class e23 {
}
