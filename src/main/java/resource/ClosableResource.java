package resource;

import java.io.Closeable;

/** A resource that is closed once its work is done. */
public interface ClosableResource extends Closeable {
}
