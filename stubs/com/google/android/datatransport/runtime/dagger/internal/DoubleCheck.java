// Stand-in for the transport runtime's caching provider: asks its delegate once, then keeps the value.
package com.google.android.datatransport.runtime.dagger.internal;

public final class DoubleCheck<T> implements Factory<T> {
    private Factory<T> delegate;
    private volatile T value;

    private DoubleCheck(Factory<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> Factory<T> provider(Factory<T> delegate) {
        return delegate instanceof DoubleCheck ? delegate : new DoubleCheck<>(delegate);
    }

    @Override
    public T get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = delegate.get();
                    delegate = null;
                }
            }
        }
        return value;
    }
}
