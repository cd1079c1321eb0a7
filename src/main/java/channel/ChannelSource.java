package channel;

import java.io.IOException;
import java.nio.channels.FileChannel;

/** Opens a file channel to read from, or gives null when there is no file. */
public interface ChannelSource {
    FileChannel openChannel() throws IOException;
}
