// Stand-in for a report upload's token: the reported events a, the events queued meanwhile b, the manager d.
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
