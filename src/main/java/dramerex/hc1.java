package dramerex;

/** A request posted to the ad server. */
public final class hc1 {
}
