package dramerex;

/** A task whose work runs with the parameters of its input. */
public abstract class BaseAsyncTask {
    protected final TaskInput input;

    protected BaseAsyncTask(TaskInput input) {
        this.input = input;
    }

    public abstract Object doInBackground(Object[] params);
}
