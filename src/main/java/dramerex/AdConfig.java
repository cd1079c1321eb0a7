package dramerex;

/** The settings of an ad session. */
public final class AdConfig {
}
