package storage;

import java.io.IOException;
import java.nio.channels.FileChannel;

/** Opens a file channel, or gives null when there is no file. */
public interface ChannelOpener {
    FileChannel openChannel() throws IOException;
}
