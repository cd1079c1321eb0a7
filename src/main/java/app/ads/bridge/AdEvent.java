package app.ads.bridge;

/** An event sent by the ad manager: its name and parameters. */
public final class AdEvent {
    public final String name;
    public final Object params;

    public AdEvent(String name, Object params) {
        this.name = name;
        this.params = params;
    }
}
