package app.ads.bridge;

import org.json.JSONObject;

/** An ad read back from the store. */
public final class CachedAd {
    public final String adId;
    public final JSONObject ad;

    public CachedAd(String adId, JSONObject ad) {
        this.adId = adId;
        this.ad = ad;
    }
}
