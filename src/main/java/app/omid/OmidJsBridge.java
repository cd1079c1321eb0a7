package app.omid;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.common.util.concurrent.v2;

/**
 * Callable interface into the omid embedded inside a web view
 */
public final class OmidJsBridge {
    public static final OmidJsBridge INSTANCE = new OmidJsBridge();

    /**
     * Evaluates the script in the web view, falling back on loadUrl() if
     * evaluateJavascript() throws an IllegalStateException.
     */
    public static void evaluateJavascript(WebView webView, String script) {
        // A null web view or an empty script does nothing.
        if (webView != null && !TextUtils.isEmpty(script)) {
            try {
                //noinspection ConstantConditions
                webView.evaluateJavascript(script, null);
            } catch (IllegalStateException ex) {
                // Fall back on loadUrl.
                webView.loadUrl("javascript: " + script);
            }
        }
    }

    /**
     * Calls a method of the omid bridge if the bridge is loaded in the web view. The call is
     * posted to the web view's handler thread when made from another thread.
     *
     * @param webView    The webview to execute javascript on.
     * @param methodName The omidBridge method to call, without the "omidBridge." prefix, such as
     *                   "setState"
     * @param params     Varags for each method being called. Not including surrounding parenthesis.
     *                   Strings that don't start with "{" will automatically be surrounded by quotes.
     */
    public void callOmidBridge(WebView webView, String methodName,
                               Object... params) {

        if (webView == null) {
            return;
        }

        final StringBuilder str = new StringBuilder(128);

        // The guard makes the call do nothing when the bridge has not been loaded in the page.
        str.append("if(window.omidBridge!==undefined){omidBridge.");
        // The method name is inserted as is, so it must be a plain identifier.
        str.append(methodName);
        str.append("(");

        // With no params the call gets empty parentheses and no comma is removed.
        if (params.length > 0) {
            for (Object arg : params) {
                // A null param becomes the script literal null.
                if (arg == null) {
                    str.append("null");
                } else if (arg instanceof String) {
                    final String argStr = arg.toString();
                    // If it's json don't puts extra quotes around it.
                    if (!argStr.startsWith("{")) {
                        str.append('"');
                        // Escape characters that would end the string literal.
                        str.append(argStr.replace("\\", "\\\\").replace("\"", "\\\"")
                                .replace("\n", "\\n").replace("\r", "\\r"));
                        str.append('"');
                    } else {
                        // Strings starting with '{' are inserted unquoted and unescaped, so they
                        // must be valid script on their own.
                        str.append(argStr);
                    }
                } else {
                    // Other values use toString(), so true gives true and 1.5f gives 1.5.
                    str.append(arg);
                }

                str.append(",");
            }

            // Get rid of the last comma.
            str.setLength(str.length() - 1);
        }

        // For setState with "foregrounded" and 3 the script is
        // if(window.omidBridge!==undefined){omidBridge.setState("foregrounded",3)}.
        str.append(")}");

        final String script = str.toString();
        // WebViews may only be called on their specific Handler thread. Check that we're on the
        // correct thread.
        final Handler handler = webView.getHandler();
        // A web view that is not attached has no handler, so the script runs on the current
        // thread.
        if (handler != null && Looper.myLooper() != handler.getLooper()) {
            handler.post(new v2(this, webView, script));
        } else {
            evaluateJavascript(webView, script);
        }
    }
}
