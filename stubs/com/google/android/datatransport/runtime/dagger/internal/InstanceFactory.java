// Stand-in for the transport runtime's instance provider: gives the instance it holds.
package com.google.android.datatransport.runtime.dagger.internal;

public final class InstanceFactory<T> implements Factory<T> {
    private final T instance;

    private InstanceFactory(T instance) {
        this.instance = instance;
    }

    public static <T> InstanceFactory<T> create(T instance) {
        return new InstanceFactory<>(Preconditions.checkNotNull(instance));
    }

    @Override
    public T get() {
        return instance;
    }
}
