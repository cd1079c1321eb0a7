// Stand-in for a network library's callback step: a request and the listener told when its response starts.
package net;

public final class ResponseStartTask {
    public interface Listener {
        void onResponseStarted(PendingRequest request, Object responseInfo);
    }

    public final PendingRequest request;
    public final Listener listener;

    public ResponseStartTask(PendingRequest request, Listener listener) {
        this.request = request;
        this.listener = listener;
    }
}
