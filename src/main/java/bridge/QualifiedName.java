package bridge;

/** A script name split into its owner (module) and its simple name. */
public final class QualifiedName {
    public final String owner;
    public final String simpleName;

    public QualifiedName(String owner, String simpleName) {
        this.owner = owner;
        this.simpleName = simpleName;
    }
}
