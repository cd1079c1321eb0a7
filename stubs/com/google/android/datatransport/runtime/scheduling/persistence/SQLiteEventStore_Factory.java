// Stand-in for the transport runtime's event store provider.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.time.Clock;

public final class SQLiteEventStore_Factory implements Factory<SQLiteEventStore> {
    private final Factory<Clock> wallClock;
    private final Factory<Clock> monotonicClock;
    private final Factory<EventStoreConfig> config;
    private final Factory<SchemaManager> schemaManager;
    private final Factory<String> packageName;

    private SQLiteEventStore_Factory(Factory<Clock> wallClock, Factory<Clock> monotonicClock, Factory<EventStoreConfig> config, Factory<SchemaManager> schemaManager, Factory<String> packageName) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.schemaManager = schemaManager;
        this.packageName = packageName;
    }

    public static SQLiteEventStore_Factory create(Factory<Clock> wallClock, Factory<Clock> monotonicClock, Factory<EventStoreConfig> config, Factory<SchemaManager> schemaManager, Factory<String> packageName) {
        return new SQLiteEventStore_Factory(wallClock, monotonicClock, config, schemaManager, packageName);
    }

    @Override
    public SQLiteEventStore get() {
        return new SQLiteEventStore(wallClock.get(), monotonicClock.get(), config.get(), schemaManager.get(), packageName);
    }
}
