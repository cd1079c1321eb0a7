package dramerex;

import tracing.TraceDefaults;

/** The tracer: opens traces and knows the one that is current. */
public final class ed3 {
    private static final ed3 TRACER = new ed3();
    private volatile TraceSpan current;

    /** Opens a trace under the current one and makes it current. */
    public static TraceSpan a(pu0 name, TraceDefaults defaults, boolean root) {
        TraceSpan span = new TraceSpan(name, defaults, root, TRACER.current);
        TRACER.current = span;
        return span;
    }

    public static ed3 a() {
        return TRACER;
    }

    /** The current trace. */
    public TraceSpan e() {
        return current;
    }

    static void close(TraceSpan span) {
        if (TRACER.current == span) TRACER.current = span.parent;
    }
}
