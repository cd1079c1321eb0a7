package dramerex;

/** Marks a native ad that has video content. */
public final class cb3 {
}
