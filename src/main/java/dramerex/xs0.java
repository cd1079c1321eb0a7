package dramerex;

import java.util.concurrent.Callable;

/** Calls through to the source it wraps. */
public class xs0 implements Callable<Object> {
    protected final zs0 source;

    public xs0(zs0 source) {
        this.source = source;
    }

    @Override
    public Object call() {
        return source.a();
    }
}
