// Stand-in for the transport runtime's provider type: gives a value.
package com.google.android.datatransport.runtime.dagger.internal;

public interface Factory<T> {
    T get();
}
