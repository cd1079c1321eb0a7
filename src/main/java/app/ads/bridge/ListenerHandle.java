package app.ads.bridge;

import android.content.Context;

/** A handle that plays one role by constructor: a kind and flag, or the encrypted store (store and cipher). */
public final class ListenerHandle {
    public final int kind;
    public final boolean flag;
    public final KeyValueStore store;
    public final StringCipher cipher;
    /** The cipher, seen as the reader's Decryptor. */
    public final Decryptor decryptor;

    public ListenerHandle(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.store = null;
        this.cipher = null;
        this.decryptor = null;
    }

    public ListenerHandle(Context context, String key, String iv) {
        this.kind = 0;
        this.flag = false;
        this.store = new KeyValueStore(context);
        this.cipher = new StringCipher(key, iv);
        this.decryptor = cipher;
    }
}
