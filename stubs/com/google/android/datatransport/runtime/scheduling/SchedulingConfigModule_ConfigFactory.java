// Stand-in for the transport runtime's scheduler config provider.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * Wraps the clock alone, where the library's default config also sets delays per priority.
 */
public final class SchedulingConfigModule_ConfigFactory implements Factory<SchedulerConfig> {
    private final Factory<Clock> clock;

    private SchedulingConfigModule_ConfigFactory(Factory<Clock> clock) {
        this.clock = clock;
    }

    public static SchedulingConfigModule_ConfigFactory create(Factory<Clock> clock) {
        return new SchedulingConfigModule_ConfigFactory(clock);
    }

    @Override
    public SchedulerConfig get() {
        return new SchedulerConfig(clock.get());
    }
}
