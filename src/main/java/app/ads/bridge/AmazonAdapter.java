package app.ads.bridge;

/** The adapter of the Amazon SDK. */
public final class AmazonAdapter extends SdkAdapter {
    public AmazonAdapter(String sdkName) {
        super(sdkName);
    }
}
