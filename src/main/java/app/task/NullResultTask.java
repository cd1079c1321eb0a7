/*
 * Background work yields null, so onResult receives null and only the base class's pending
 * notification runs.
 */
package app.task;

import app.ads.bridge.ListenerHandle;

public final class NullResultTask extends AsyncLoadTask {

	public NullResultTask(ListenerHandle listenerHandle) {
		super(listenerHandle);
	}

	@Override
	public final Object doInBackground(Object[] params) {
		return null;
	}

}
