// Stand-in for the transport runtime's default scheduler provider.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import java.util.concurrent.Executor;

/**
 * Each get() builds a new scheduler from its five providers, as the library's factory does; the
 * store and guard providers may give the same store.
 */
public final class DefaultScheduler_Factory implements Factory<DefaultScheduler> {
    private final Factory<Executor> executor;
    private final Factory<MetadataBackendRegistry> backendRegistry;
    private final Factory<WorkScheduler> workScheduler;
    private final Factory<SQLiteEventStore> eventStore;
    private final Factory<SQLiteEventStore> guard;

    private DefaultScheduler_Factory(Factory<Executor> executor, Factory<MetadataBackendRegistry> backendRegistry, Factory<WorkScheduler> workScheduler, Factory<SQLiteEventStore> eventStore, Factory<SQLiteEventStore> guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    public static DefaultScheduler_Factory create(Factory<Executor> executor, Factory<MetadataBackendRegistry> backendRegistry, Factory<WorkScheduler> workScheduler, Factory<SQLiteEventStore> eventStore, Factory<SQLiteEventStore> guard) {
        return new DefaultScheduler_Factory(executor, backendRegistry, workScheduler, eventStore, guard);
    }

    @Override
    public DefaultScheduler get() {
        return new DefaultScheduler(executor.get(), backendRegistry.get(), workScheduler.get(), eventStore.get(), guard.get());
    }
}
