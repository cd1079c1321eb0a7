/*
 * Callback contract for tracking ad views and web views: start tracking, untrack, refresh and
 * release, with variants that also carry a ViewGeometry or an AdSession. Every method receives a
 * JSONObject payload and an extra object.
 */
package app.ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public interface ViewEventHandler {
    void trackView(JSONObject data, View view, Object extra);

    void trackViewGeometry(JSONObject data, View view, ViewGeometry geometry, Object extra);

    void trackWebViewSession(JSONObject data, WebView webView, AdSession session, Object extra);

    void trackViewSession(JSONObject data, View view, AdSession session, Object extra);

    void untrackView(JSONObject data, View view, Object extra);

    void trackWebView(JSONObject data, WebView webView, Object extra);

    void refreshView(JSONObject data, View view, Object extra);

    void releaseView(JSONObject data, View view, Object extra);
}
