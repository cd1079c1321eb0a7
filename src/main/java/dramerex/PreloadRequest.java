package dramerex;

/** A request to preload ads. */
public final class PreloadRequest {
}
