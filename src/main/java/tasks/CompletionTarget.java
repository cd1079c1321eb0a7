package tasks;

/** Told when the work that it waits for fails. */
public interface CompletionTarget {
    void onFailure(Throwable e);
}
