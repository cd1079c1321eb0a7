package app.ads.bridge;

import android.content.Context;

/** A handle that plays one role by constructor: none (kind and flag), or the encrypted store (store and cipher). */
public final class ListenerHandle {
    public final KeyValueStore store;
    public final StringCipher cipher;

    public ListenerHandle(int kind, boolean flag) {
        this.store = null;
        this.cipher = null;
    }

    public ListenerHandle(Context context, String key, String iv) {
        this.store = new KeyValueStore(context);
        this.cipher = new StringCipher(key, iv);
    }
}
