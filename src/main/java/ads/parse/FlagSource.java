package ads.parse;

/** Where the SDK's flags are kept: the stored text of a flag, or null when it is unset. */
public interface FlagSource {
    String get(String key);
}
