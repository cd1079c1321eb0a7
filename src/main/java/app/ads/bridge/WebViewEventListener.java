/*
 * Receives WebView events: creation, navigation, status changes with a flag, and named string
 * messages.
 */
package app.ads.bridge;

import android.webkit.WebView;

public interface WebViewEventListener {
    void onStatusChanged(WebView webView, String value, boolean flag);

    void onCreated(WebView webView);

    void onMessage(WebView webView, String name, String value);

    void onNavigated(WebView webView, String value);
}
