package tasks;

import android.view.View;

import java.lang.ref.WeakReference;

import viewstate.ViewState;

/** A measured view: its id, a weak reference to it and its measurement state. */
public final class ViewTask {
	public final String viewId;
	public final WeakReference<View> viewRef;
	public final ViewState viewState;

	public ViewTask(String viewId, View view, ViewState viewState) {
		this.viewId = viewId;
		this.viewRef = new WeakReference<>(view);
		this.viewState = viewState;
	}
}
