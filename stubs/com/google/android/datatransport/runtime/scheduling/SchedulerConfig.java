// Stand-in for the transport runtime's scheduler config: holds its clock.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.time.Clock;

public final class SchedulerConfig {
    public final Clock clock;

    public SchedulerConfig(Clock clock) {
        this.clock = clock;
    }
}
