/*
 * Background-task base whose post-execute step casts the result to String and hands it to
 * onResult. There, a pending object, if set, has its d field cleared and then e called. Subclasses
 * supply the background work.
 */
package app.task;

import android.os.AsyncTask;

import app.ads.bridge.ListenerHandle;

import com.google.common.reflect.k0_2;

public abstract class AsyncLoadTask extends AsyncTask {

	public final ListenerHandle listener;
	public k0_2 pending;

	public AsyncLoadTask(ListenerHandle listenerHandle) {
		this.listener = listenerHandle;
	}

	/**
	 * The result argument is ignored at this level, and only the pending object, if present, is
	 * touched.
	 */
	public void onResult(String result) {
		k0_2 pending = this.pending;
		if (pending != null) {
			pending.d = null;
			pending.e();
		}
	}

	@Override
	public void onPostExecute(Object result) {
		onResult((String) result);
	}

}
