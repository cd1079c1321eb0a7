package viewstate;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import sessions.Session;

/** Measurement state of a view: its web view, session, push status and times. */
public final class ViewState {
	public final String sessionId;
	public final AtomicReference<Session> sessionRef = new AtomicReference<>();
	private final WeakReference<WebView> webViewRef;
	/** When the state was made; hierarchies older than this are not sent. */
	public long timestamp = System.currentTimeMillis();
	/** 2 once a hierarchy was resent, 3 once the first hierarchy was sent. */
	public int status;
	public Date foregroundTime;

	public ViewState(String sessionId, WebView webView) {
		this.sessionId = sessionId;
		this.webViewRef = new WeakReference<>(webView);
	}

	public WebView getWebView() {
		return webViewRef.get();
	}

	public void setForegroundTime(Date foregroundTime) {
		this.foregroundTime = foregroundTime;
	}
}
