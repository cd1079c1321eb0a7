package ads.parse;

import app.ads.bridge.ValueCursor;

/** Tells whether the value at a cursor can be read. */
public interface ParseEventListener {
    boolean accepts(ValueCursor cursor);
}
