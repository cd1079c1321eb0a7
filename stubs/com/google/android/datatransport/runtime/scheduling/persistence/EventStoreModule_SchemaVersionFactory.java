// Stand-in for the transport runtime's schema-version provider.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class EventStoreModule_SchemaVersionFactory implements Factory<Integer> {

    private EventStoreModule_SchemaVersionFactory() {
    }

    public static EventStoreModule_SchemaVersionFactory create() {
        return new EventStoreModule_SchemaVersionFactory();
    }

    @Override
    public Integer get() {
        // Fixed at 1 in this stub; the real module returns SchemaManager.SCHEMA_VERSION.
        return 1;
    }
}
