package app.ads.bridge;

/** The measured position and size of a tracked view. */
public interface ViewGeometry {
}
