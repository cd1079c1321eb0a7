/*
 * Wraps a TaskInput in a BaseAsyncTask subclass.
 */
package ads.parse;

import dramerex.BaseAsyncTask;
import dramerex.TaskInput;

public final class BackgroundTask extends BaseAsyncTask {
    public BackgroundTask(TaskInput input) {
        super(input);
    }

    /**
     * Returns null without reading params.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        return null;
    }
}
