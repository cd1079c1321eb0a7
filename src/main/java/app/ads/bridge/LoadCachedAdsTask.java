/*
 * Loads the ads stored for one network kind and turns them into CachedAd objects. execute builds a
 * store key from the loader's key prefix plus a fixed suffix and reads every value under that key.
 * It decrypts each non-empty value, parses it as JSON and dispatches the resulting list. Values
 * that fail to decrypt or parse are dropped, so the list holds only the entries that passed both
 * steps. onError lets the base class handle the error first, then dispatches a CallbackTask with
 * code 0.
 */
package app.ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.exception.u1595;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

import logging.Logger;

import util.Strings;

public final class LoadCachedAdsTask extends SafeTask {
    public final int kind;
    public final CacheLoader request;
    public final AdContext context;
    
    @Override
    public void onError(Throwable th) {
        super.onError(th);
        // Sends code 0 back through the dispatcher so the failure still produces a callback after
        // SafeTask's own handling.
        Dispatcher.dispatch(new CallbackTask(this, 0));
    }
    
    @Override
    public final void execute() {
        ArrayList cachedAds = new ArrayList();
        
        CacheLoader request = this.request;
        EventTracker eventTracker = request.tracker;
        String suffix = StringFog.decrypt("", "");
        // The same prefix with a different suffix gives a separate stored set, so the suffix
        // decides which entries are read.
        String storeKey = Strings.concat(new StringBuilder(), request.keyPrefix, suffix);
        
        int networkKind = this.kind;
        ListenerHandle listenerHandle = (ListenerHandle) eventTracker.storage;
        listenerHandle.getClass();
        
        HashMap decoded;
        try {
            HashMap stored = ((KeyValueStore) listenerHandle.store).readAll(networkKind, storeKey);
            decoded = new HashMap<>();
            for (String key : (Set<String>) stored.keySet()) {
                String value = (String) stored.get(key);
                // A value that throws u1595 while being decrypted is left out of the map without
                // logging, and the other entries are still read.
                if (value != null && !TextUtils.isEmpty(value)) {
                    try {
                        decoded.put(key, ((Decryptor) listenerHandle.cipher).decrypt(value));
                    } catch (u1595 ignored) {
                    }
                }
            }
        } catch (Throwable th) {
            decoded = null;
        }
        
        for (String source : (Collection<String>) decoded.values()) {
            try {
                // Each entry must hold a nested object under one key and an id under another. A
                // missing id becomes an empty string through optString, while a missing nested
                // object throws, so that entry is logged and skipped.
                JSONObject entry = new JSONObject(source);
                JSONObject adJson = entry.getJSONObject(StringFog.decrypt("", ""));
                String adId = entry.optString(StringFog.decrypt("", ""));
                cachedAds.add(new CachedAd(adId, adJson));
            } catch (Exception e) {
                Logger.error(
                        CacheLoader.tagOf(request),
                        StringFog.decrypt("", ""),
                        com.google.android.gms.internal.firebase_auth_api.a_2.k("", "", source),
                        null,
                        null,
                        true
                );
            }
        }
        
        // The list goes out with this task as DispatchTask kind 5 and may be empty when nothing
        // was stored or nothing parsed.
        Dispatcher.dispatch(new DispatchTask(5, this, cachedAds));
    }
    
    public LoadCachedAdsTask(CacheLoader request, int kind, AdContext adContext) {
        this.request = request;
        this.kind = kind;
        this.context = adContext;
    }
}
