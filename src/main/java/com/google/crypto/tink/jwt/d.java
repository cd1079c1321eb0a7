/*
 * Holds three objects, each set once by the constructor and read through final fields.
 */
package com.google.crypto.tink.jwt;

public final class d {
    public final Object a;
    public final Object b;
    public final Object d;

    public d(Object a, Object b, Object d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }
}
