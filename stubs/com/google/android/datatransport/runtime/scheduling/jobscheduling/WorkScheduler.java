// Stand-in for the transport runtime's work scheduler: holds what it schedules with.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Context;
import com.google.android.datatransport.runtime.scheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * A plain holder here, while the runtime's WorkScheduler is an interface with schedule methods.
 */
public final class WorkScheduler {
    public final Context context;
    public final SQLiteEventStore eventStore;
    public final SchedulerConfig config;
    public final Clock clock;

    public WorkScheduler(Context context, SQLiteEventStore eventStore, SchedulerConfig config, Clock clock) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
        this.clock = clock;
    }
}
