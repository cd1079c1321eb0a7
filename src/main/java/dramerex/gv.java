/*
 * Holds one ad response envelope in final fields. The constructor sets each field once from the
 * argument of the same name, with no checks, defaults or copies.
 */
package dramerex;

import android.net.Uri;

import com.google.gson.JsonObject;

import java.util.List;

/** An ad response envelope; durations are kotlin.time.Duration values. */
public final class gv {
    public final String adapterResponseReplacementKey;
    public final String adRequestPostBody;
    public final String adRequestUrl;
    public final String adResponseBody;
    /**
     * final fixes only the reference: the contents of the JsonObject and List fields can still be
     * changed by anything that holds the same object.
     */
    public final JsonObject adResponseHeaders;
    public final JsonObject biddingData;
    public final kp publicError;
    public final String gwsQueryId;
    public final JsonObject inspectorAdTransactionExtras;
    public final boolean isIdless;
    public final long latency;
    public final int maxParallelRenderers;
    public final List<Uri> nofillUrls;
    public final long refreshInterval;
    public final long refreshLoadDelay;
    public final int responseCode;
    public final JsonObject responseInfoExtras;
    public final String analyticsQueryAdEventId;
    public final boolean isPersistentAdEnabled;

    /**
     * Many neighbouring parameters share a type, four Strings first and then two JsonObjects, so
     * swapped arguments still compile. Match the order of the fields above.
     */
    public gv(String adapterResponseReplacementKey, String adRequestPostBody, String adRequestUrl,
            String adResponseBody, JsonObject adResponseHeaders, JsonObject biddingData, kp publicError,
            String gwsQueryId, JsonObject inspectorAdTransactionExtras, boolean isIdless, long latency,
            int maxParallelRenderers, List<Uri> nofillUrls, long refreshInterval, long refreshLoadDelay,
            int responseCode, JsonObject responseInfoExtras, String analyticsQueryAdEventId,
            boolean isPersistentAdEnabled) {
        this.adapterResponseReplacementKey = adapterResponseReplacementKey;
        this.adRequestPostBody = adRequestPostBody;
        this.adRequestUrl = adRequestUrl;
        this.adResponseBody = adResponseBody;
        this.adResponseHeaders = adResponseHeaders;
        this.biddingData = biddingData;
        this.publicError = publicError;
        this.gwsQueryId = gwsQueryId;
        this.inspectorAdTransactionExtras = inspectorAdTransactionExtras;
        this.isIdless = isIdless;
        this.latency = latency;
        this.maxParallelRenderers = maxParallelRenderers;
        this.nofillUrls = nofillUrls;
        this.refreshInterval = refreshInterval;
        this.refreshLoadDelay = refreshLoadDelay;
        this.responseCode = responseCode;
        this.responseInfoExtras = responseInfoExtras;
        this.analyticsQueryAdEventId = analyticsQueryAdEventId;
        this.isPersistentAdEnabled = isPersistentAdEnabled;
    }
}
