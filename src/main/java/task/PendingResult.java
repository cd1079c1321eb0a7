package task;

/** A result that arrives later: completed once with its value. */
public final class PendingResult {
    public Object value;
    public boolean done;

    public synchronized void complete(Object value) {
        this.value = value;
        this.done = true;
    }
}
