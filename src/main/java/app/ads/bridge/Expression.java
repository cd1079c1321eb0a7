package app.ads.bridge;

import bridge.CallFrame;
import bridge.ScriptUnit;

/** A script expression, evaluated in a call frame of a script unit. */
public abstract class Expression {
    public abstract Value evaluate(CallFrame scope, ScriptUnit context);

    /** Expressions of different kinds are never equal; subclasses compare their content. */
    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
