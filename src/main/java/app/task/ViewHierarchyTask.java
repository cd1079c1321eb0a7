/*
 * Converts a JSON payload to a string on the worker thread. On completion it sends that string to
 * the OMID bridge for each registered view whose id is in this task's set and whose state
 * timestamp is not newer than the task's. Mode 0 skips states already at status 3 and marks the
 * rest 3. Any other mode needs a non-empty result, sends to every matching state and marks it 2.
 * Both paths then run the base pending notification.
 */
package app.task;

import android.text.TextUtils;
import android.webkit.WebView;

import app.ads.bridge.ListenerHandle;
import app.omid.OmidJsBridge;
import app.omid.TaskRegistry;

import tasks.ViewTask;

import viewstate.ViewState;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

public final class ViewHierarchyTask extends AsyncLoadTask {

	public final int mode;
	public final HashSet viewIds;
	public final JSONObject payload;
	public final long timestamp;

	public ViewHierarchyTask(ListenerHandle listenerHandle, HashSet viewIds, JSONObject payload, long timestamp, int mode) {
		super(listenerHandle);
		this.mode = mode;
		// Copying the id set keeps later changes to the caller's set from changing which views
		// this task targets.
		this.viewIds = new HashSet(viewIds);
		this.payload = payload;
		this.timestamp = timestamp;
	}

	@Override
	public final Object doInBackground(Object[] params) {
		return toJsonString(payload);
	}

	@Override
	public final void onResult(String result) {
		switch (mode) {
			case 0:
				TaskRegistry instance = TaskRegistry.INSTANCE;
				if (instance != null) {
					// The loop walks an unmodifiable view of the registry's tasks, so it cannot
					// add or remove entries, but the view is not a snapshot.
					for (ViewTask viewTask : Collections.unmodifiableCollection(instance.tasks)) {
						if (viewIds.contains(viewTask.viewId)) {
							ViewState state = viewTask.viewState;
							// Equal timestamps qualify: a task stamped 100 updates a state stamped
							// 100 but not one stamped 101.
							if (timestamp >= state.timestamp) {
								if (state.status != 3) {
									state.status = 3;
									WebView view = state.getWebView();
									OmidJsBridge.INSTANCE.callOmidBridge(view, "setNativeViewHierarchy", result, state.sessionId);
								}
							}
						}
					}
				}
				super.onResult(result);
				break;
			default:
				// A null or empty result skips the bridge calls but still reaches the base
				// notification below.
				if (!TextUtils.isEmpty(result)) {
					TaskRegistry registry = TaskRegistry.INSTANCE;
					if (registry != null) {
						for (ViewTask task : Collections.unmodifiableCollection(registry.tasks)) {
							if (viewIds.contains(task.viewId)) {
								ViewState viewState = task.viewState;
								if (timestamp >= viewState.timestamp) {
									// Unlike mode 0, status is overwritten with 2 and the bridge
									// is called even if the state was already updated.
									viewState.status = 2;
									WebView view = viewState.getWebView();
									OmidJsBridge.INSTANCE.callOmidBridge(view, "setNativeViewHierarchy", result, viewState.sessionId);
								}
							}
						}
					}
				}
				super.onResult(result);
		}
	}

	@Override
	public final void onPostExecute(Object result) {
		switch (mode) {
			case 0:
				onResult((String) result);
				break;
			default:
				onResult((String) result);
		}
	}

	public static String toJsonString(JSONObject jsonObject) {
		return jsonObject.toString();
	}

	public static String jsonToString(JSONObject jsonObject) {
		return jsonObject.toString();
	}

}
