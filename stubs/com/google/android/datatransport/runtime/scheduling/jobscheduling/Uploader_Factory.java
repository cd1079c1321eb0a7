// Stand-in for the transport runtime's uploader provider.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Context;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.time.Clock;
import java.util.concurrent.Executor;

public final class Uploader_Factory implements Factory<Uploader> {
    private final Factory<Context> context;
    private final Factory<MetadataBackendRegistry> backendRegistry;
    private final Factory<SQLiteEventStore> eventStore;
    private final Factory<WorkScheduler> workScheduler;
    private final Factory<Executor> executor;
    private final Factory<SQLiteEventStore> guard;
    private final Factory<Clock> clock;
    private final Factory<Clock> uptimeClock;
    private final Factory<SQLiteEventStore> clientHealthMetricsStore;

    private Uploader_Factory(Factory<Context> context, Factory<MetadataBackendRegistry> backendRegistry, Factory<SQLiteEventStore> eventStore, Factory<WorkScheduler> workScheduler, Factory<Executor> executor, Factory<SQLiteEventStore> guard, Factory<Clock> clock, Factory<Clock> uptimeClock, Factory<SQLiteEventStore> clientHealthMetricsStore) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }

    public static Uploader_Factory create(Factory<Context> context, Factory<MetadataBackendRegistry> backendRegistry, Factory<SQLiteEventStore> eventStore, Factory<WorkScheduler> workScheduler, Factory<Executor> executor, Factory<SQLiteEventStore> guard, Factory<Clock> clock, Factory<Clock> uptimeClock, Factory<SQLiteEventStore> clientHealthMetricsStore) {
        return new Uploader_Factory(context, backendRegistry, eventStore, workScheduler, executor, guard, clock, uptimeClock, clientHealthMetricsStore);
    }

    @Override
    public Uploader get() {
        return new Uploader(context.get(), backendRegistry.get(), eventStore.get(), workScheduler.get(), executor.get(), guard.get(), clock.get(), uptimeClock.get(), clientHealthMetricsStore.get());
    }
}
