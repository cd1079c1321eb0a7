// Stand-in for the transport runtime's runtime: holds its clocks, scheduler, uploader and initializer.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * Only stores its five arguments, where the library's runtime constructor also has the work
 * initializer schedule the pending contexts.
 */
public final class TransportRuntime {
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final DefaultScheduler scheduler;
    public final Uploader uploader;
    public final WorkInitializer initializer;

    public TransportRuntime(Clock eventClock, Clock uptimeClock, DefaultScheduler scheduler, Uploader uploader, WorkInitializer initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
