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

	public ViewHierarchyTask(ListenerHandle listenerHandle, HashSet viewIds, JSONObject payload, long timestamp, int status) {
		super(listenerHandle);
		this.mode = status;
		// Copies the ids so later changes to the caller's set do not affect this task.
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
		// Mode 0 sets matching views to status 3 only once and sends even an empty result; other
		// modes skip empty results but resend on every call, setting status 2.
		switch (mode) {
			case 0:
				TaskRegistry instance = TaskRegistry.INSTANCE;
				if (instance != null) {
					// The wrapper is a read-only view of the registry's tasks, not a copy.
					for (Object item : Collections.unmodifiableCollection(instance.tasks)) {
						ViewTask viewTask = (ViewTask) item;
						if (viewIds.contains(viewTask.viewId)) {
							ViewState state = viewTask.viewState;
							// Views whose state is newer than this task's timestamp are skipped,
							// so an older hierarchy never overwrites a newer one.
							if (timestamp >= state.timestamp) {
								int prevStatus = state.status;
								// Status 3 keeps the same view from receiving the hierarchy twice
								// in this mode.
								if (prevStatus != 3) {
									state.status = 3;
									WebView view = state.getWebView();
									Object[] args = new Object[2];
									args[0] = result;
									args[1] = state.sessionId;
									OmidJsBridge.INSTANCE.callOmidBridge(view, "setNativeViewHierarchy", args);
								}
							}
						}
					}
				}
				// Base handling of pending runs after every matching view is notified, in both
				// modes.
				super.onResult(result);
				break;
			default:
				if (!TextUtils.isEmpty(result)) {
					TaskRegistry registry = TaskRegistry.INSTANCE;
					if (registry != null) {
						for (Object item : Collections.unmodifiableCollection(registry.tasks)) {
							ViewTask task = (ViewTask) item;
							if (viewIds.contains(task.viewId)) {
								ViewState viewState = task.viewState;
								if (timestamp >= viewState.timestamp) {
									viewState.status = 2;
									WebView view = viewState.getWebView();
									Object[] arguments = new Object[2];
									arguments[0] = result;
									arguments[1] = viewState.sessionId;
									OmidJsBridge.INSTANCE.callOmidBridge(view, "setNativeViewHierarchy", arguments);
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
