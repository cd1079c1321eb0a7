package app.ads.bridge;

/** Tells how a network's ads are recognised. */
public abstract class Detector {
}
