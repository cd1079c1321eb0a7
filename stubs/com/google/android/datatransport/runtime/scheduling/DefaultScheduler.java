// Stand-in for the transport runtime's default scheduler: holds its executor, registry, work scheduler and store.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import java.util.concurrent.Executor;

/**
 * Only stores its five parts and has no schedule method, where the library's scheduler uses them
 * to persist and schedule events.
 */
public final class DefaultScheduler {
    public final Executor executor;
    public final MetadataBackendRegistry backendRegistry;
    public final WorkScheduler workScheduler;
    public final SQLiteEventStore eventStore;
    /**
     * A store is taken here because the library's store also serves as the synchronization guard.
     */
    public final SQLiteEventStore guard;

    public DefaultScheduler(Executor executor, MetadataBackendRegistry backendRegistry, WorkScheduler workScheduler, SQLiteEventStore eventStore, SQLiteEventStore guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
