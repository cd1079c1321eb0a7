package dramerex;

/** A request for an ad unit's ad. */
public final class AdUnitRequest {
}
