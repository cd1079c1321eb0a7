// Stand-in for the transport runtime's uploader: holds what uploads are made with.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Context;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.time.Clock;
import java.util.concurrent.Executor;

/**
 * Only holds the nine collaborators it is built with; the runtime's Uploader also uses them to
 * send stored events to backends, which this stub never does.
 */
public final class Uploader {
    public final Context context;
    public final MetadataBackendRegistry backendRegistry;
    public final SQLiteEventStore eventStore;
    public final WorkScheduler workScheduler;
    public final Executor executor;
    public final SQLiteEventStore guard;
    public final Clock clock;
    public final Clock uptimeClock;
    public final SQLiteEventStore clientHealthMetricsStore;

    public Uploader(Context context, MetadataBackendRegistry backendRegistry, SQLiteEventStore eventStore, WorkScheduler workScheduler, Executor executor, SQLiteEventStore guard, Clock clock, Clock uptimeClock, SQLiteEventStore clientHealthMetricsStore) {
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
}
