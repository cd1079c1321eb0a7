// Stand-in for the transport runtime's executor provider: a single-thread executor.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Each get() makes a new single-thread executor with no wrapper, where the library's module wraps
 * that executor in one that logs failed tasks.
 */
public final class ExecutionModule_ExecutorFactory implements Factory<Executor> {

    private ExecutionModule_ExecutorFactory() {
    }

    public static ExecutionModule_ExecutorFactory create() {
        return new ExecutionModule_ExecutorFactory();
    }

    @Override
    public Executor get() {
        return Executors.newSingleThreadExecutor();
    }
}
