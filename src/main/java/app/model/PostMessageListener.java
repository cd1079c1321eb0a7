/*
 * Callback for a message posted to a WebView, receiving the payload, its origin, whether it came
 * from the main frame, and a reply handle.
 */
package app.model;

import android.net.Uri;
import android.webkit.WebView;

public interface PostMessageListener {
	void onPostMessage(WebView view, DataAccessor data, Uri origin, boolean isMainFrame, ObjectHandle replyProxy);
}
