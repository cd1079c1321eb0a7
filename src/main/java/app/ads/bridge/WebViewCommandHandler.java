package app.ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/** Handles the commands a web view sends about its views; the last argument is the host activity. */
public interface WebViewCommandHandler {
    void onViewAttached(JSONObject json, View view, Object activity);

    void onViewAction(JSONObject json, View view, ActionPayload payload, Object activity);

    void onWebViewAction(JSONObject json, WebView webView, ActionCallback callback, Object activity);

    void onBoundViewAction(JSONObject json, View view, ActionCallback callback, Object activity);

    void onViewClicked(JSONObject json, View view, Object activity);

    void onWebViewEvent(JSONObject json, WebView webView, Object activity);

    void onViewUpdated(JSONObject json, View view, Object activity);

    void onViewRemoved(JSONObject json, View view, Object activity);
}
