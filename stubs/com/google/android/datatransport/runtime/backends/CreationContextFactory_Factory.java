// Stand-in for the transport runtime's creation-context factory provider.
package com.google.android.datatransport.runtime.backends;

import android.content.Context;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * Each get() asks all three providers and builds a new creation-context factory from their values,
 * as the library's factory does.
 */
public final class CreationContextFactory_Factory implements Factory<CreationContextFactory> {
    private final Factory<Context> applicationContext;
    private final Factory<Clock> wallClock;
    private final Factory<Clock> monotonicClock;

    private CreationContextFactory_Factory(Factory<Context> applicationContext, Factory<Clock> wallClock, Factory<Clock> monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }

    public static CreationContextFactory_Factory create(Factory<Context> applicationContext, Factory<Clock> wallClock, Factory<Clock> monotonicClock) {
        return new CreationContextFactory_Factory(applicationContext, wallClock, monotonicClock);
    }

    @Override
    public CreationContextFactory get() {
        return new CreationContextFactory(applicationContext.get(), wallClock.get(), monotonicClock.get());
    }
}
