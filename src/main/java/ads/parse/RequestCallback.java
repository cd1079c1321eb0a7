package ads.parse;

/** Told when a network request completes. */
public interface RequestCallback {
}
