package dramerex;

/** Consent information that a ConsentSource provides. */
public final class ConsentInfo {
}
