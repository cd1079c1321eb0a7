package dramerex;

/** A request to the ad server. */
public final class ServerRequest {
}
