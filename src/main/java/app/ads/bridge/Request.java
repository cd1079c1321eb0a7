package app.ads.bridge;

/** A request a ResponseHandler is prepared for; its class becomes the handler's request type. */
public interface Request {
}
