package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;

import java.util.UUID;

/** The one ad-quality session: its id and the app's ad listener. */
public final class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public ISAdQualityAdListener adListener;
    public String sessionId = UUID.randomUUID().toString();

    public static SessionManager getInstance() {
        return instance;
    }

    /** Starts a new session. */
    public synchronized void reset() {
        sessionId = UUID.randomUUID().toString();
    }
}
