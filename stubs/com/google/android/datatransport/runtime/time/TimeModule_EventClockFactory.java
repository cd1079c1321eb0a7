// Stand-in for the transport runtime's event-clock provider: wall-clock time.
package com.google.android.datatransport.runtime.time;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class TimeModule_EventClockFactory implements Factory<Clock> {

    private TimeModule_EventClockFactory() {
    }

    public static TimeModule_EventClockFactory create() {
        return new TimeModule_EventClockFactory();
    }

    @Override
    public Clock get() {
        return System::currentTimeMillis;
    }
}
