package app.ads.bridge;

/** The signal collector's store: its cipher helper, cache holder and key-value provider. */
public final class CacheStore {
    public final CryptoHelper cipherHelper;
    public final AdapterHolder cache;
    public final KeyValue provider;

    public CacheStore(CryptoHelper cipherHelper, AdapterHolder cache, KeyValue provider) {
        this.cipherHelper = cipherHelper;
        this.cache = cache;
        this.provider = provider;
    }
}
