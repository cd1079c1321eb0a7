package dramerex;

import tracing.TraceDefaults;

/** One open trace: its name, the call's info (`t`), the failure recorded on it, closed once. */
public final class TraceSpan {
    public final pu0 name;
    public final TraceDefaults defaults;
    public final boolean root;
    final TraceSpan parent;
    public g23 t;
    public boolean failed;
    public Throwable exception;
    public boolean closed;
    public Throwable closedWith;

    TraceSpan(pu0 name, TraceDefaults defaults, boolean root, TraceSpan parent) {
        this.name = name;
        this.defaults = defaults;
        this.root = root;
        this.parent = parent;
    }

    /** Records the exception that the traced call threw. */
    public void a(Throwable e) {
        exception = e;
    }

    /** Marks the trace as failed. */
    public void b(Throwable e) {
        failed = true;
    }

    /** Closes the trace with what was finally thrown (null on success); a second close is refused. */
    public void end(Throwable thrown) {
        if (closed) throw new IllegalStateException("trace " + name + " already closed");
        closed = true;
        closedWith = thrown;
        ed3.close(this);
    }
}
