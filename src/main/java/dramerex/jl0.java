package dramerex;

import java.io.File;

/**
 * Task that deletes a file or a directory with its contents.
 */
public final class jl0 {
    private final File file;

    public jl0(File file) {
        this.file = file;
    }

    public Boolean c() {
        return delete(file);
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
