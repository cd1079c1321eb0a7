/*
 * Holds one provider for each part of the event transport runtime, from the executor and
 * application context through the backend registry, event store, schedulers and uploader to the
 * runtime itself. The fields are neither final nor set here, so each stays null until the code
 * that wires the component assigns it, and none can be asked for its value before then. Each
 * Factory hands out its value through get.
 */
package transport;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

import java.util.concurrent.Executor;

/** The transport runtime's providers, wired by AdCallbackHandler.buildComponent. */
public final class TransportComponent {
    public Factory<Executor> executor;
    public Factory<Context> applicationContext;
    public Factory<MetadataBackendRegistry> backendRegistry;
    public Factory<SchemaManager> schemaManager;
    public Factory<String> packageName;
    public Factory<SQLiteEventStore> eventStore;
    public Factory<WorkScheduler> workScheduler;
    public Factory<DefaultScheduler> defaultScheduler;
    public Factory<Uploader> uploader;
    public Factory<WorkInitializer> workInitializer;
    public Factory<TransportRuntime> transportRuntime;
}
