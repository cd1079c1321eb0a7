// Stand-in for the transport runtime's work scheduler provider.
package com.google.android.datatransport.runtime.scheduling;

import android.content.Context;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * Each get() builds a new work scheduler from the context, store, config and clock providers.
 */
public final class SchedulingModule_WorkSchedulerFactory implements Factory<WorkScheduler> {
    private final Factory<Context> context;
    private final Factory<SQLiteEventStore> eventStore;
    private final Factory<SchedulerConfig> config;
    private final Factory<Clock> clock;

    private SchedulingModule_WorkSchedulerFactory(Factory<Context> context, Factory<SQLiteEventStore> eventStore, Factory<SchedulerConfig> config, Factory<Clock> clock) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
        this.clock = clock;
    }

    public static SchedulingModule_WorkSchedulerFactory create(Factory<Context> context, Factory<SQLiteEventStore> eventStore, Factory<SchedulerConfig> config, Factory<Clock> clock) {
        return new SchedulingModule_WorkSchedulerFactory(context, eventStore, config, clock);
    }

    @Override
    public WorkScheduler get() {
        return new WorkScheduler(context.get(), eventStore.get(), config.get(), clock.get());
    }
}
