// Stand-in for the transport runtime's schema manager: holds the database name and schema version.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.Context;

public final class SchemaManager {
    public final Context context;
    public final String databaseName;
    public final int schemaVersion;

    public SchemaManager(Context context, String databaseName, int schemaVersion) {
        this.context = context;
        this.databaseName = databaseName;
        this.schemaVersion = schemaVersion;
    }
}
