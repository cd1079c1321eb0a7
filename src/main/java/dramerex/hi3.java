/*
 * Reads the whole file into memory in one call of b() and decodes it as UTF-8, replacing malformed
 * bytes. A missing or unreadable file surfaces as an IOException.
 */
package dramerex;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Task that reads a text file.
 */
public final class hi3 {
    private final File file;

    public hi3(File file) {
        this.file = file;
    }

    public String b() throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
