package bridge;

import diagnostics.Trace;

/** The trace of an error raised while a script unit ran, headed by the unit's class and method. */
public final class ScriptTrace extends Trace {
    public final String className;
    public final String methodName;

    public ScriptTrace(String className, String methodName) {
        this.className = className;
        this.methodName = methodName;
    }

    @Override
    public String toString() {
        return className + "." + methodName + "\n" + super.toString();
    }
}
