package dramerex;

/** A request to fetch an ad's resources. */
public final class FetchRequest {
}
