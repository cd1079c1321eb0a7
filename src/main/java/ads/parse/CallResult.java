package ads.parse;

/** What a ResultCallable's perform() produces. */
public interface CallResult {
}
