// Stand-in for the transport runtime's runtime provider.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * Each get() builds a new runtime from its five providers, as the library's factory does, so a
 * single runtime comes only from wrapping this factory in DoubleCheck.
 */
public final class TransportRuntime_Factory implements Factory<TransportRuntime> {
    private final Factory<Clock> eventClock;
    private final Factory<Clock> uptimeClock;
    private final Factory<DefaultScheduler> scheduler;
    private final Factory<Uploader> uploader;
    private final Factory<WorkInitializer> initializer;

    private TransportRuntime_Factory(Factory<Clock> eventClock, Factory<Clock> uptimeClock, Factory<DefaultScheduler> scheduler, Factory<Uploader> uploader, Factory<WorkInitializer> initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }

    public static TransportRuntime_Factory create(Factory<Clock> eventClock, Factory<Clock> uptimeClock, Factory<DefaultScheduler> scheduler, Factory<Uploader> uploader, Factory<WorkInitializer> initializer) {
        return new TransportRuntime_Factory(eventClock, uptimeClock, scheduler, uploader, initializer);
    }

    @Override
    public TransportRuntime get() {
        return new TransportRuntime(eventClock.get(), uptimeClock.get(), scheduler.get(), uploader.get(), initializer.get());
    }
}
