package app.ads.bridge;

import android.webkit.WebView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Whether web views are monitored, for which URL prefixes (all when none), and what is read from a page. */
public final class WebViewConfig {
    public final boolean enabled;
    public final List urlPrefixes;

    public WebViewConfig(boolean enabled, List urlPrefixes) {
        this.enabled = enabled;
        this.urlPrefixes = urlPrefixes;
    }

    /** Reads the page's URL, title and load progress; call on the web view's thread. */
    public Object inspect(WebView webView) throws JSONException {
        return new JSONObject()
                .put("url", webView.getUrl())
                .put("title", webView.getTitle())
                .put("progress", webView.getProgress());
    }
}
