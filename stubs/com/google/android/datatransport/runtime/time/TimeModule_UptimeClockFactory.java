// Stand-in for the transport runtime's uptime-clock provider: time since boot.
package com.google.android.datatransport.runtime.time;

import android.os.SystemClock;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class TimeModule_UptimeClockFactory implements Factory<Clock> {

    private TimeModule_UptimeClockFactory() {
    }

    public static TimeModule_UptimeClockFactory create() {
        return new TimeModule_UptimeClockFactory();
    }

    @Override
    public Clock get() {
        return SystemClock::elapsedRealtime;
    }
}
