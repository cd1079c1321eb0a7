package app.ads.bridge;

/** Bytes kept in a holder's map under their entry number. */
public final class StoredBytes {
    public final byte[] bytes;

    public StoredBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
