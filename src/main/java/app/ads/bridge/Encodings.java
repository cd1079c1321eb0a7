package app.ads.bridge;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset of the bridge's stored text. */
public final class Encodings {
    public static final Charset charset = StandardCharsets.UTF_8;

    private Encodings() {
    }
}
