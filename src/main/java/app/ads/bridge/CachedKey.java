package app.ads.bridge;

/** A key secret with its associated data and the time it was cached. */
public final class CachedKey {
    public final byte[] secret;
    public final String associatedData;
    public final long createdAt;

    public CachedKey(byte[] secret, String associatedData, long createdAt) {
        this.secret = secret;
        this.associatedData = associatedData;
        this.createdAt = createdAt;
    }
}
