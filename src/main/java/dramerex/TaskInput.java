package dramerex;

/** The parameters that a background task runs with. */
public final class TaskInput {
    public final Object[] a;

    public TaskInput(Object... a) {
        this.a = a;
    }
}
