package channel;

import java.io.FileNotFoundException;
import java.nio.channels.FileChannel;

/** Opens a file channel to read from. */
public interface ChannelSource {
    FileChannel openChannel() throws FileNotFoundException;
}
