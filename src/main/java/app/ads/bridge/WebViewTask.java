/*
 * One task class runs in three modes chosen by the constructor. In mode 0, if the monitor's config
 * is enabled and the url passes the prefix filter, it posts a mode 1 task to the UI thread. Mode 1
 * reads the WebView's original url, has the config inspect the view, and hands both to a
 * background PageResultTask. Mode 2 builds a report, attaches the given JSONArray and dispatches
 * the result as DispatchTask kind 16.
 */
package app.ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import logging.Logger;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WebViewTask extends SafeTask {
    /**
     * Holds the WebViewMonitor in modes 0 and 1, or the ReportBuilder in mode 2.
     */
    public final Object source;
    /**
     * Holds the WebView in modes 0 and 1, or the JSONArray of entries in mode 2.
     */
    public final Object payload;
    /**
     * Holds the page url String in modes 0 and 1, or the token object in mode 2.
     */
    public final Object url;
    /**
     * In mode 0 this is copied into the mode 1 task, and in mode 2 it is the includeFlag passed to
     * build.
     */
    public final boolean flag;
    public final int mode;
    
    public WebViewTask(WebViewMonitor monitor, WebView webView, String url, boolean flag, int mode) {
        super();
        this.mode = mode;
        this.source = monitor;
        this.payload = webView;
        this.url = url;
        this.flag = flag;
    }
    
    /**
     * This constructor always sets mode 2.
     */
    public WebViewTask(ReportBuilder reportBuilder, boolean flag, JSONArray entries, com.google.crypto.tink.jwt.d token) {
        super();
        this.mode = 2;
        this.source = reportBuilder;
        this.flag = flag;
        this.payload = entries;
        this.url = token;
    }
    
    @Override
    public final void execute() throws JSONException {
        switch (this.mode) {
            case 0:
                WebView webView = (WebView) this.payload;
                String pageUrl = (String) this.url;
                WebViewMonitor monitor = (WebViewMonitor) this.source;
                WebViewConfig config = monitor.config;
                // A disabled config stops here, so no mode 1 task is posted.
                if (config.enabled) {
                    List prefixes = config.urlPrefixes;
                    boolean flag = this.flag;
                    // A null or empty prefix list accepts every url. Example: a prefix "shop"
                    // accepts "shop/cart" but not "my/shop".
                    if (prefixes == null || prefixes.isEmpty()) {
                        Dispatcher.runOnUiThread(new WebViewTask(monitor, webView, pageUrl, flag, 1));
                    } else {
                        // only continue for urls starting with one of the configured prefixes
                        for (Object urlPrefix : config.urlPrefixes) {
                            if (pageUrl.startsWith((String) urlPrefix)) {
                                Dispatcher.runOnUiThread(new WebViewTask(monitor, webView, pageUrl, flag, 1));
                                // Stopping at the first match keeps a url that fits several
                                // prefixes from posting more than one mode 1 task.
                                break;
                            }
                        }
                    }
                }
                break;
                
            case 1:
                WebView webView2 = (WebView) this.payload;
                // Mode 1 runs on the UI thread, where Android requires WebView reads to happen.
                String originalUrl = webView2.getOriginalUrl();
                WebViewMonitor monitor2 = (WebViewMonitor) this.source;
                Object result = monitor2.config.inspect(webView2);
                
                // Handling of the url and the inspection result moves off the UI thread.
                Dispatcher.runInBackground(new PageResultTask(this, originalUrl, result, 0));
                break;
                
            default:
                ReportBuilder reportBuilder = (ReportBuilder) this.source;
                boolean includeFlag = this.flag;
                
                JSONObject report = reportBuilder.build(null, includeFlag, false, false);
                JSONArray entries = (JSONArray) this.payload;
                
                // If the entries cannot be added, the error is logged and the report is still
                // dispatched without them.
                try {
                    report.put(StringFog.decrypt("", ""), entries);
                } catch (JSONException e) {
                    String tag = StringFog.decrypt("", "");
                    Logger.error(
                            tag,
                            tag,
                            StringFog.decrypt("", ""),
                            e,
                            null,
                            false
                    );
                }
                // The report is handed on with this task as DispatchTask kind 16.
                Dispatcher.runAsync(new DispatchTask(16, this, report));
                break;
        }
    }
}
