/*
 * WebView visual-state callback whose completion handler throws NullPointerException as soon as it
 * is invoked.
 */
package app.model;

import android.webkit.WebView;

public final class WebViewVisualStateCallback extends WebView.VisualStateCallback {
	@Override
	public final void onComplete(long requestId) {
		throw null;
	}
}
