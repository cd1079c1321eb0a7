package ads.parse;

/** The current consent state that a ConsentSource reports. */
public final class ConsentState {
}
