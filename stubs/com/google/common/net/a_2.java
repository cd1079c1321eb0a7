// Stand-in for an HTTP status line: reason phrase a, status code b.
package com.google.common.net;

public final class a_2 {
    public final String a;
    public final int b;

    public a_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
