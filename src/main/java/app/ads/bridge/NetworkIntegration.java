package app.ads.bridge;

/** An ad network the bridge integrates with through an adapter: its names, adapter and SDK class. */
public abstract class NetworkIntegration {
    public abstract String getAdapterName();

    public abstract SdkAdapter createAdapter();

    public abstract Class getSdkClass();

    public abstract String getSdkName();
}
