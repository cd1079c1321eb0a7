package dramerex;

/** The body of a request sent to a URL. */
public final class mm0 {
}
