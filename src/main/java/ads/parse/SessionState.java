package ads.parse;

/** Marks the helpers that manage map fields of messages. */
public interface SessionState {
}
