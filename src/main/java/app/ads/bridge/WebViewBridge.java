/*
 * Declares the callbacks that receive forwarded web view commands. Each takes the command JSON,
 * the web view and the host Activity. Some also take an ActionPayload or an ActionCallback. Unlike
 * WebViewCommandHandler, these use a typed WebView and Activity instead of a View and an Object.
 */
package app.ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/** Receives the web view commands that a WebViewCommandHandler forwards. */
public interface WebViewBridge {
    void onViewAttached(JSONObject json, WebView webView, Activity activity);

    void onViewAction(JSONObject json, WebView webView, ActionPayload payload, Activity activity);

    void onWebViewAction(JSONObject json, WebView webView, ActionCallback callback, Activity activity);

    void onBoundViewAction(JSONObject json, WebView webView, ActionCallback callback, Activity activity);

    void onViewClicked(JSONObject json, WebView webView, Activity activity);

    void onWebViewEvent(JSONObject json, WebView webView, Activity activity);

    void onViewUpdated(JSONObject json, WebView webView, Activity activity);

    void onViewRemoved(JSONObject json, WebView webView, Activity activity);
}
