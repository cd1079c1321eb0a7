package app.ads.bridge;

/** The context a bridge call runs in; the calls here do not read it. */
public class CallContext {
}
