// Stand-in for a pending load: holds the running work in d; e() completes it.
package com.google.common.reflect;

public final class k0_2 {
    public Object d;
    public boolean completed;

    public void e() {
        completed = true;
    }
}
