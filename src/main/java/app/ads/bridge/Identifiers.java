package app.ads.bridge;

/** Script identifiers are compared without surrounding blanks. */
public final class Identifiers {
    private Identifiers() {
    }

    public static String normalize(String name) {
        return name == null ? null : name.trim();
    }
}
