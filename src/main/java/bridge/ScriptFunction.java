package bridge;

import app.ads.bridge.Expression;
import app.ads.bridge.Value;

/** A function of a script: where it is declared, its name, its first line and its body. */
public final class ScriptFunction {
    public final QualifiedName declaringType;
    public final String name;
    public final Expression body;
    private final int startLine;

    public ScriptFunction(QualifiedName declaringType, String name, int startLine, Expression body) {
        this.declaringType = declaringType;
        this.name = name;
        this.startLine = startLine;
        this.body = body;
    }

    public int startLine() {
        return startLine;
    }

    /** Runs the body in a new frame called from caller (null at the root). */
    public Value call(ScriptUnit unit, CallFrame caller, java.util.Map<String, Object> arguments) {
        CallFrame frame = new CallFrame(unit, this, caller);
        frame.locals.putAll(arguments);
        return body.evaluate(frame, unit);
    }
}
