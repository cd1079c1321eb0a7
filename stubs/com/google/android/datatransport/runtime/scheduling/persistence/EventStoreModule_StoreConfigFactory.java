// Stand-in for the transport runtime's event-store config provider.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class EventStoreModule_StoreConfigFactory implements Factory<EventStoreConfig> {

    private EventStoreModule_StoreConfigFactory() {
    }

    public static EventStoreModule_StoreConfigFactory create() {
        return new EventStoreModule_StoreConfigFactory();
    }

    @Override
    public EventStoreConfig get() {
        // A new empty config on every call, unlike the runtime's one shared default with storage
        // limits.
        return new EventStoreConfig();
    }
}
