// Stand-in for a network library's task that may fail with an IOException.
package net;

import java.io.IOException;

public interface IoTask {
    void run() throws IOException;
}
