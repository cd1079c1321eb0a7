package ads.parse;

/** The shared default action. */
public final class DefaultAction {
}
