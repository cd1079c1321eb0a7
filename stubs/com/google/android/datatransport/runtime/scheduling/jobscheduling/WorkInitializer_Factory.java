// Stand-in for the transport runtime's work initializer provider.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import java.util.concurrent.Executor;

public final class WorkInitializer_Factory implements Factory<WorkInitializer> {
    private final Factory<Executor> executor;
    private final Factory<SQLiteEventStore> eventStore;
    private final Factory<WorkScheduler> workScheduler;
    private final Factory<SQLiteEventStore> guard;

    private WorkInitializer_Factory(Factory<Executor> executor, Factory<SQLiteEventStore> eventStore, Factory<WorkScheduler> workScheduler, Factory<SQLiteEventStore> guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }

    public static WorkInitializer_Factory create(Factory<Executor> executor, Factory<SQLiteEventStore> eventStore, Factory<WorkScheduler> workScheduler, Factory<SQLiteEventStore> guard) {
        return new WorkInitializer_Factory(executor, eventStore, workScheduler, guard);
    }

    @Override
    public WorkInitializer get() {
        return new WorkInitializer(executor.get(), eventStore.get(), workScheduler.get(), guard.get());
    }
}
