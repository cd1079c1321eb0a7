package task;

/** A result that arrives later: completed with its value. */
public final class PendingResult {
    public Object value;

    public synchronized void complete(Object value) {
        this.value = value;
    }
}
