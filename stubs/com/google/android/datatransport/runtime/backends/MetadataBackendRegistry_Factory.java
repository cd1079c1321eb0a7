// Stand-in for the transport runtime's backend registry provider.
package com.google.android.datatransport.runtime.backends;

import android.content.Context;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

/**
 * Each get() builds a new registry from the context and creation-context factory providers, as the
 * library's factory does.
 */
public final class MetadataBackendRegistry_Factory implements Factory<MetadataBackendRegistry> {
    private final Factory<Context> applicationContext;
    private final Factory<CreationContextFactory> creationContextFactory;

    private MetadataBackendRegistry_Factory(Factory<Context> applicationContext, Factory<CreationContextFactory> creationContextFactory) {
        this.applicationContext = applicationContext;
        this.creationContextFactory = creationContextFactory;
    }

    public static MetadataBackendRegistry_Factory create(Factory<Context> applicationContext, Factory<CreationContextFactory> creationContextFactory) {
        return new MetadataBackendRegistry_Factory(applicationContext, creationContextFactory);
    }

    @Override
    public MetadataBackendRegistry get() {
        return new MetadataBackendRegistry(applicationContext.get(), creationContextFactory.get());
    }
}
