package bridge;

/** One line of a script error's trace: a script frame (with the alias it was called by) or a Java frame. */
public final class TraceElement {
    public final int line;
    public final String className;
    public final String methodName;
    public final String fileName;
    public final String alias;

    public TraceElement(int line, String className, String methodName, String fileName, String alias) {
        this.line = line;
        this.className = className;
        this.methodName = methodName;
        this.fileName = fileName;
        this.alias = alias;
    }

    @Override
    public String toString() {
        return className + "." + methodName + (alias != null ? " [" + alias + "]" : "")
                + "(" + fileName + ":" + line + ")";
    }
}
