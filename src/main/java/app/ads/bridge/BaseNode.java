package app.ads.bridge;

/** A node of a tagged value tree. */
public abstract class BaseNode {
}
