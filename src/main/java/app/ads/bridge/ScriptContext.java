package app.ads.bridge;

/** The context a script call into a native function runs in; the functions here do not read it. */
public class ScriptContext {
}
