package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset the library reads and writes text in. */
public final class TextEncoding {
    public static final Charset charset = StandardCharsets.UTF_8;

    private TextEncoding() {
    }
}
