package dramerex;

/** Signal kind. */
public enum up {
    UNKNOWN,
    COLLECTED_BIDDING_SIGNAL
}
