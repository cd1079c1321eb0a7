package dramerex;

/** A request to load an ad. */
public final class LoadRequest {
}
