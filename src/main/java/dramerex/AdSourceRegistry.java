package dramerex;

/** The ad sources that a session may use. */
public final class AdSourceRegistry {
}
