package dramerex;

/** Names of the traced user interactions. */
public enum pu0 {
    CUI_NAME_SIGNAL
}
