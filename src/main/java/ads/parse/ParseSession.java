package ads.parse;

/** Parse state that can start a fresh session of its kind. */
public interface ParseSession {
    ParseSession newSession();
}
