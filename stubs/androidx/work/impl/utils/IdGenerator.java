// Stand-in for androidx.work.impl.utils.IdGenerator: hands out increasing ids.
package androidx.work.impl.utils;

public class IdGenerator {
    private int next;

    public IdGenerator(int first) {
        next = first;
    }

    public static synchronized Integer b(IdGenerator generator) {
        return generator.next++;
    }
}
