// Stand-in for the transport runtime's schema manager provider.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.Context;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class SchemaManager_Factory implements Factory<SchemaManager> {
    private final Factory<Context> context;
    private final Factory<String> databaseName;
    private final Factory<Integer> schemaVersion;

    private SchemaManager_Factory(Factory<Context> context, Factory<String> databaseName, Factory<Integer> schemaVersion) {
        this.context = context;
        this.databaseName = databaseName;
        this.schemaVersion = schemaVersion;
    }

    public static SchemaManager_Factory create(Factory<Context> context, Factory<String> databaseName, Factory<Integer> schemaVersion) {
        return new SchemaManager_Factory(context, databaseName, schemaVersion);
    }

    @Override
    public SchemaManager get() {
        return new SchemaManager(context.get(), databaseName.get(), schemaVersion.get());
    }
}
