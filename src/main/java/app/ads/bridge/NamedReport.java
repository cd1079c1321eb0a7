package app.ads.bridge;

/** A source's report under the source's name. */
public final class NamedReport {
    public final String name;
    public final SignalReport report;

    public NamedReport(String name, SignalReport report) {
        this.name = name;
        this.report = report;
    }
}
