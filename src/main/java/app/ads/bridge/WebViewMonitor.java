package app.ads.bridge;

/** Monitors web views by its config and hands each inspected page to its listener. */
public final class WebViewMonitor {
    public interface PageListener {
        void onPage(String url, Object result, boolean flag);
    }

    public final WebViewConfig config;
    public final PageListener listener;

    public WebViewMonitor(WebViewConfig config, PageListener listener) {
        this.config = config;
        this.listener = listener;
    }
}
