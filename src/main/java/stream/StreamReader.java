package stream;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/** Reads text from a stream in the given charset through a pooled byte buffer. */
public final class StreamReader {
    public final InputStream input;
    public final Charset charset;
    public final ByteBuffer buffer;

    public StreamReader(InputStream input, Charset charset) {
        this.input = input;
        this.charset = charset;
        this.buffer = ByteBuffer.wrap(ByteArrayPool.shared.take());
    }
}
