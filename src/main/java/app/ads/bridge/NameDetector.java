package app.ads.bridge;

/** Recognises a network's ads by a name. */
public final class NameDetector extends Detector {
    public final String name;

    public NameDetector(String name) {
        this.name = name;
    }
}
