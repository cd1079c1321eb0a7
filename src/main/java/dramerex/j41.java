package dramerex;

import com.google.gson.JsonObject;

import kotlinx.coroutines.Deferred;

/** An ad's data: html, the deferred it came with, base url, ad_json, ad_mid and the slot flag. */
public final class j41 {
    public final String a;
    public final Deferred b;
    public final String c;
    public final JsonObject d;
    public final String e;
    public final boolean f;

    public j41(String html, Deferred deferred, String baseUrl, JsonObject adJson, String adMid, boolean hasSlotAd) {
        this.a = html;
        this.b = deferred;
        this.c = baseUrl;
        this.d = adJson;
        this.e = adMid;
        this.f = hasSlotAd;
    }
}
