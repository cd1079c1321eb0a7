package dramerex;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Task that writes bytes to a file and gives the file back.
 */
public final class jg {
    private final File file;
    private final byte[] data;

    public jg(File file, byte[] data) {
        this.file = file;
        this.data = data;
    }

    public File b() throws IOException {
        Files.write(file.toPath(), data);
        return file;
    }
}
