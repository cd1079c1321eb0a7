package app.ads.bridge;

/** The adapter of a network's SDK, known by the SDK's name. */
public abstract class SdkAdapter {
    public final String sdkName;

    protected SdkAdapter(String sdkName) {
        this.sdkName = sdkName;
    }
}
