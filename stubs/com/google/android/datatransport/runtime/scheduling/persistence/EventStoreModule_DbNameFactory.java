// Stand-in for the transport runtime's database-name provider.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class EventStoreModule_DbNameFactory implements Factory<String> {

    private EventStoreModule_DbNameFactory() {
    }

    public static EventStoreModule_DbNameFactory create() {
        return new EventStoreModule_DbNameFactory();
    }

    @Override
    public String get() {
        // Fixed in this stub; the real module returns SchemaManager.DB_NAME, not this name.
        return "transport_events.db";
    }
}
