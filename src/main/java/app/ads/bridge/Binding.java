package app.ads.bridge;

/** Something bound under a global name for scripts. */
public abstract class Binding {
}
