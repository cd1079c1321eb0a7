package bridge;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/** One call of a script function: its locals, the line it is at and the frame that called it. */
public final class CallFrame {
    public final ScriptUnit unit;
    public final ScriptFunction function;
    public final CallFrame parent;
    public final Map<String, Object> locals = new HashMap<>();
    /** Line within the function, 1 for its first line; the evaluator moves it. */
    public int line = 1;

    public CallFrame(ScriptUnit unit, ScriptFunction function, CallFrame parent) {
        this.unit = unit;
        this.function = function;
        this.parent = parent;
    }

    public int lineOffset() {
        return line;
    }

    /** The local bound to name; throws when this frame has none. */
    public Object resolve(String name) {
        if (!locals.containsKey(name)) {
            throw new NoSuchElementException(name);
        }
        return locals.get(name);
    }
}
