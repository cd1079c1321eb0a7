package dramerex;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Task that lists the names in a directory, sorted; empty when it is no directory.
 */
public final class ls0 {
    private final File dir;

    public ls0(File dir) {
        this.dir = dir;
    }

    public List<String> c() {
        String[] names = dir.list();
        List<String> result = new ArrayList<>();
        if (names != null) {
            Collections.addAll(result, names);
            Collections.sort(result);
        }
        return result;
    }
}
