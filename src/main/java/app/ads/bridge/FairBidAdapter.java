package app.ads.bridge;

/** The adapter of the FairBid SDK. */
public final class FairBidAdapter extends SdkAdapter {
    public FairBidAdapter(String sdkName) {
        super(sdkName);
    }
}
