package app.ads.bridge;

/** Hands an inspected page (its original URL and result) to the monitor's listener, off the UI thread. */
public final class PageResultTask extends SafeTask {
    public final WebViewTask task;
    public final String url;
    public final Object result;
    public final int kind;

    public PageResultTask(WebViewTask task, String url, Object result, int kind) {
        this.task = task;
        this.url = url;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void execute() {
        ((WebViewMonitor) task.source).listener.onPage(url, result, task.flag);
    }
}
