// Stand-in for the transport runtime's package-name provider: the context's package.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.Context;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class EventStoreModule_PackageNameFactory implements Factory<String> {
    private final Factory<Context> context;

    private EventStoreModule_PackageNameFactory(Factory<Context> context) {
        this.context = context;
    }

    public static EventStoreModule_PackageNameFactory create(Factory<Context> context) {
        return new EventStoreModule_PackageNameFactory(context);
    }

    @Override
    public String get() {
        return context.get().getPackageName();
    }
}
