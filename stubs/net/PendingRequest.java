// Stand-in for a network library's request: its state and the response information once known.
package net;

import java.util.concurrent.atomic.AtomicInteger;

public final class PendingRequest {
    /** 1 while waiting for the response, 4 once its start was reported. */
    public final AtomicInteger state = new AtomicInteger();
    public Object responseInfo;
}
