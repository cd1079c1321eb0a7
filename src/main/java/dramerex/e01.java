package dramerex;

/** An ad request sent to the ad server. */
public final class e01 {
}
