/*
 * Produces a fresh value from DefaultValues.create() each time call() runs.
 */
package ads.parse;

import dramerex.DefaultValues;

import java.util.concurrent.Callable;

public final class DefaultCallable implements Callable {
    @Override
    public final Object call() {
        return DefaultValues.create();
    }
}
