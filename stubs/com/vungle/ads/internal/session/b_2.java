// Stand-in for the Vungle SDK's session task: a counts the sessions started and gives the new count.
package com.vungle.ads.internal.session;

public class b_2 {
    private int sessions;

    public static synchronized Integer a(b_2 session) {
        return ++session.sessions;
    }
}
