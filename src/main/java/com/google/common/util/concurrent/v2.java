/*
 * A Runnable that, when run, has OmidJsBridge evaluate the stored script in the stored web view on
 * whichever thread runs it.
 */
package com.google.common.util.concurrent;

import android.webkit.WebView;

import app.omid.OmidJsBridge;

public final class v2 implements Runnable {
    public final WebView webView;
    public final String script;

    public v2(OmidJsBridge bridge, WebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public void run() {
        OmidJsBridge.evaluateJavascript(webView, script);
    }
}
