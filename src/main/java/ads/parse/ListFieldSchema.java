package ads.parse;

/** Marks the helpers that manage repeated fields stored in message objects. */
public interface ListFieldSchema {
}
