package app.ads.bridge;

/** Holds the session that ad callbacks go to. */
public final class SessionHolder {
    public final Object session;

    public SessionHolder(Object session) {
        this.session = session;
    }
}
