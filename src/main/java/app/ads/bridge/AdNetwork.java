package app.ads.bridge;

/** An ad network found in the app through a detector: its name, SDK class and SDK id. */
public abstract class AdNetwork {
    public abstract String getName();

    public abstract Class getSdkClass();

    public abstract String getSdkId();

    public abstract Detector createDetector();
}
