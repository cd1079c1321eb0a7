// Stand-in for the transport runtime's work initializer: holds what it starts work with.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import java.util.concurrent.Executor;

/**
 * Only holds its inputs; the runtime's class also schedules stored work.
 */
public final class WorkInitializer {
    public final Executor executor;
    public final SQLiteEventStore eventStore;
    public final WorkScheduler workScheduler;
    public final SQLiteEventStore guard;

    public WorkInitializer(Executor executor, SQLiteEventStore eventStore, WorkScheduler workScheduler, SQLiteEventStore guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }
}
