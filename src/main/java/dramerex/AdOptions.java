package dramerex;

/** The platform options of an ad session. */
public final class AdOptions {
}
