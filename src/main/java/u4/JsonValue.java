package u4;

/** A JSON element; each kind prints itself as JSON through toString. */
public abstract class JsonValue {
}
