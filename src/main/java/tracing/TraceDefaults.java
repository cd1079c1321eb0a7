package tracing;

/** Sampling settings of a trace. */
public enum TraceDefaults {
    DEFAULT
}
