package ads.parse;

import dramerex.bd1;
import dramerex.cb3;
import dramerex.do_;
import dramerex.dr2;
import dramerex.ed0;
import dramerex.eq;
import dramerex.ex2;
import dramerex.fb0;
import dramerex.fq;
import dramerex.gd0;
import dramerex.gd3;
import dramerex.gt0;
import dramerex.gv;
import dramerex.hq0;
import dramerex.i9;
import dramerex.ii1;
import dramerex.j41;
import dramerex.j43;
import dramerex.k9;
import dramerex.ke1;
import dramerex.kp;
import dramerex.m8;
import dramerex.mq1;
import dramerex.ni1;
import dramerex.oq1;
import dramerex.q73;
import dramerex.rp2;
import dramerex.tm2;
import dramerex.uc1;
import dramerex.vk;
import dramerex.vu0;
import dramerex.yk;

import android.net.Uri;
import android.os.Build;

import ads.parse.CollectionsHelper;
import collections.MapUtils;
import collections.SetUtils;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.PrecisionType;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.channels.Channel;

import logging.Logger;

import strings.StringUtils;

import ads.parse.DurationCompanion;
import ads.parse.TimeUnitCompat;

/**
 * Static helpers that turn ad-response JSON into SDK objects, read per-signal settings from JSON,
 * and start ad loads.
 */
public abstract class AdResponseParser {
    public static int schemaVersion;

    static {
        // Assigned once at class load, but the field is public and non-final, so any caller can
        // change it later.
        AdResponseParser.schemaVersion = 2;
    }

    public static final IndexedLambda lambda2 = new IndexedLambda(2);
    public static final IndexedLambda lambda5 = new IndexedLambda(5);
    public static final IndexedLambda lambda8 = new IndexedLambda(8);
    public static final IndexedLambda lambda11 = new IndexedLambda(11);
    public static final IndexedLambda lambda13 = new IndexedLambda(13);
    public static final IndexedLambda lambda16 = new IndexedLambda(16);
    public static final IndexedLambda lambda19 = new IndexedLambda(19);
    public static final IndexedLambda lambda21 = new IndexedLambda(21);
    public static final IndexedLambda lambda24 = new IndexedLambda(24);
    public static final IndexedLambda lambda27 = new IndexedLambda(27);
    public static final IndexedAction action0 = new IndexedAction(0);
    public static final IndexedAction action3 = new IndexedAction(3);
    public static final DefaultAction defaultAction = new DefaultAction();
    public static final IndexedAction action7 = new IndexedAction(7);
    public static final IndexedAction action10 = new IndexedAction(10);
    public static final IndexedAction action13 = new IndexedAction(13);

    /**
     * Looks up the timeout for one signal. The overrides come from the
     * "gads:signal_source_timeouts_ms" flag, with hq0.C as the fallback object, and j43.MEDIUM.a
     * is the last-resort default.
     */
    public static final long getSignalTimeoutMs(final hq0 hq0, final vu0 vu0) {
        // Fails fast with NullPointerException on a null signal, before any lookup runs.
        vu0.getClass();
        final JsonObject b = hq0.C;
        b.getClass();
        return readSignalLong((JsonObject)hq0.a("gads:signal_source_timeouts_ms", b, do_.i), b, vu0, j43.MEDIUM.a);
    }

    /**
     * The key is the signal's number in decimal, so signal 7 is read from "7". The first object
     * wins and the second is the fallback. The found value is in milliseconds and is converted
     * through A0, while the default n is returned unchanged. If neither object yields a long,
     * builds other than PRODUCTION throw an Exception naming the signal.
     */
    public static final long readSignalLong(final JsonObject jsonObject, final JsonObject jsonObject2, final vu0 vu0, final long n) {
        try {
            try {
                final DurationCompanion companion = Duration.b_4;
                final JsonElement value = jsonObject.get(String.valueOf(vu0.getNumber()));
                // Turns a missing key, which get returns as null, into an exception, so the lookup
                // falls through to the next source.
                value.getClass();
                return com.google.common.reflect.z_2.A0(value.getAsLong(), TimeUnitCompat.MILLISECONDS);
            } catch (final Exception ex) {
                try {
                    final DurationCompanion companion2 = Duration.b_4;
                    final JsonElement value2 = jsonObject2.get(String.valueOf(vu0.getNumber()));
                    value2.getClass();
                    return com.google.common.reflect.z_2.A0(value2.getAsLong(), TimeUnitCompat.MILLISECONDS);
                } catch (final Exception ex2) {
                    if (eq.a() != fq.PRODUCTION) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("No default value for signal: ");
                        sb.append(vu0);
                        throw new Exception(sb.toString());
                    }
                    return n;
                }
            }
        } catch (final Throwable t) {
            // Rethrows the checked Exception from the non-production branch without declaring it.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a new config on every call, so results are never shared between callers.
     */
    public static final gd3 createAdSdkConfig() {
        return new gd3(new tm2(), new ke1(), new rp2(), new m8());
    }

    /**
     * Reads known keys and ignores unknown ones. A null object yields all the defaults below. Only
     * the three embedded-object fields and public_error catch their own errors. Any other field
     * with the wrong JSON type throws out of the method.
     */
    public static final gv parseAdResponse(final JsonObject jsonObject) {
        String gwsQueryId = "";
        String adRequestPostBody = "";
        int maxParallelRenderers = 1;
        String adapterResponseReplacementKey = "";
        boolean isIdless = false;
        kp publicError = null;
        boolean isPersistentAdEnabled = false;
        JsonObject inspectorAdTransactionExtras = new JsonObject();
        JsonObject biddingData = new JsonObject();
        JsonObject responseInfoExtras = new JsonObject();
        String analyticsQueryAdEventId = "";
        long refreshInterval = 0L;
        long latency = 0L;
        int responseCode = 0;
        // Default derived from one second. It is replaced only by
        // refresh_load_delay_time_interval.
        long refreshLoadDelay = Duration.h(0L, com.google.common.reflect.z_2.z0(1, TimeUnitCompat.SECONDS));
        String adRequestUrl = "";
        String adResponseBody = "";
        JsonObject adResponseHeaders = new JsonObject();
        final ArrayList<Uri> list = new ArrayList<Uri>();
        if (jsonObject != null) {
            for (final Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                final JsonElement value = entry.getValue();
                final String s = entry.getKey();
                if (s == null) {
                    continue;
                }
                switch (s) {
                    default: {
                        continue;
                    }
                    case "gws_query_id": {
                        final String asString = value.getAsString();
                        asString.getClass();
                        gwsQueryId = asString;
                        continue;
                    }
                    case "adResponseHeaders": {
                        // Accepts either an embedded object or a string holding JSON. A null from
                        // ii1.a falls back to parsing the string.
                        JsonObject jsonObject2 = ii1.a(value);
                        if (jsonObject2 == null) {
                            try {
                                jsonObject2 = new Gson().fromJson(value.getAsString(), JsonObject.class);
                            } catch (final Exception ex) {
                                // Parse failures are recorded as messages rather than thrown. The
                                // exception class name stands in when the message is null.
                                final List<String> messages = AdErrorFactory.create(ex, ex).messages;
                                String message = ex.getMessage();
                                if (message == null) {
                                    message = ex.getClass().getName();
                                }
                                messages.add(message);
                                jsonObject2 = null;
                            }
                            // Gson returns null for empty text. In that case, as on a parse error,
                            // the earlier value stays.
                            if (jsonObject2 == null) {
                                continue;
                            }
                        }
                        adResponseHeaders = jsonObject2;
                        continue;
                    }
                    // JSON null clears the error. An object needs both an integer code and a
                    // string description. If either is missing or mistyped, a message is recorded
                    // and the result is null.
                    case "public_error": {
                        value.getClass();
                        if (!value.isJsonNull()) {
                            try {
                                final JsonElement jsonElement = value.getAsJsonObject().get("code");
                                jsonElement.getClass();
                                final int asInt = jsonElement.getAsInt();
                                final JsonElement value2 = value.getAsJsonObject().get("description");
                                value2.getClass();
                                final String asString2 = value2.getAsString();
                                asString2.getClass();
                                publicError = new kp(asString2, asInt);
                            } catch (final Exception ex2) {
                                final List<String> messages2 = AdErrorFactory.create(ex2, ex2).messages;
                                String message2 = ex2.getMessage();
                                if (message2 == null) {
                                    message2 = ex2.getClass().getName();
                                }
                                messages2.add(message2);
                                publicError = null;
                            }
                            continue;
                        }
                        publicError = null;
                        continue;
                    }
                    case "refresh_interval": {
                        final DurationCompanion companion = Duration.b_4;
                        // The value is whole seconds, so 30 becomes a 30-second duration.
                        refreshInterval = com.google.common.reflect.z_2.z0(value.getAsInt(), TimeUnitCompat.SECONDS);
                        continue;
                    }
                    case "bidding_data": {
                        JsonObject jsonObject3 = ii1.a(value);
                        if (jsonObject3 == null) {
                            try {
                                jsonObject3 = new Gson().fromJson(value.getAsString(), JsonObject.class);
                            } catch (final Exception ex3) {
                                final List<String> messages3 = AdErrorFactory.create(ex3, ex3).messages;
                                String message3 = ex3.getMessage();
                                if (message3 == null) {
                                    message3 = ex3.getClass().getName();
                                }
                                messages3.add(message3);
                                jsonObject3 = null;
                            }
                            if (jsonObject3 == null) {
                                continue;
                            }
                        }
                        biddingData = jsonObject3;
                        continue;
                    }
                    case "response_code": {
                        responseCode = value.getAsInt();
                        continue;
                    }
                    case "analytics_query_ad_event_id": {
                        final String asString3 = value.getAsString();
                        asString3.getClass();
                        analyticsQueryAdEventId = asString3;
                        continue;
                    }
                    case "response_info_extras": {
                        final JsonObject asJsonObject = value.getAsJsonObject();
                        asJsonObject.getClass();
                        responseInfoExtras = asJsonObject;
                        continue;
                    }
                    case "latency": {
                        latency = value.getAsLong();
                        continue;
                    }
                    // Also whole seconds, so 5 becomes a 5-second duration.
                    case "refresh_load_delay_time_interval": {
                        final DurationCompanion companion = Duration.b_4;
                        refreshLoadDelay = com.google.common.reflect.z_2.z0(value.getAsInt(), TimeUnitCompat.SECONDS);
                        continue;
                    }
                    case "is_persistent_ad_enabled": {
                        isPersistentAdEnabled = value.getAsBoolean();
                        continue;
                    }
                    case "max_parallel_renderers": {
                        maxParallelRenderers = value.getAsInt();
                        continue;
                    }
                    case "inspector_ad_transaction_extras": {
                        JsonObject jsonObject4 = ii1.a(value);
                        if (jsonObject4 == null) {
                            try {
                                jsonObject4 = new Gson().fromJson(value.getAsString(), JsonObject.class);
                            } catch (final Exception ex4) {
                                final List<String> messages4 = AdErrorFactory.create(ex4, ex4).messages;
                                String message4 = ex4.getMessage();
                                if (message4 == null) {
                                    message4 = ex4.getClass().getName();
                                }
                                messages4.add(message4);
                                jsonObject4 = null;
                            }
                            if (jsonObject4 == null) {
                                continue;
                            }
                        }
                        inspectorAdTransactionExtras = jsonObject4;
                        continue;
                    }
                    case "adRequestUrl": {
                        final String asString4 = value.getAsString();
                        asString4.getClass();
                        adRequestUrl = asString4;
                        continue;
                    }
                    case "adRequestPostBody": {
                        final String asString5 = value.getAsString();
                        asString5.getClass();
                        adRequestPostBody = asString5;
                        continue;
                    }
                    case "adapter_response_replacement_key": {
                        final String asString6 = value.getAsString();
                        asString6.getClass();
                        adapterResponseReplacementKey = asString6;
                        continue;
                    }
                    case "adResponseBody": {
                        final String asString7 = value.getAsString();
                        asString7.getClass();
                        adResponseBody = asString7;
                        continue;
                    }
                    // Each element must be a string. The URIs are kept in array order and keep
                    // accumulating in one list. A value that is not an array throws out of the
                    // method.
                    case "nofill_urls": {
                        final Iterator<JsonElement> iterator = value.getAsJsonArray().iterator();
                        int n = 0;
                        while (iterator.hasNext()) {
                            // This check fires only after more than Integer.MAX_VALUE elements,
                            // when the counter wraps around.
                            if (n++ < 0) {
                                CollectionsHelper.HeaderByExpressionBody();
                                throw null;
                            }
                            final JsonElement value3 = iterator.next();
                            value3.getClass();
                            final String asString8 = value3.getAsString();
                            asString8.getClass();
                            final Uri parse = Uri.parse(asString8);
                            if (parse == null) {
                                continue;
                            }
                            list.add(parse);
                        }
                        continue;
                    }
                    case "is_idless": {
                        isIdless = value.getAsBoolean();
                        continue;
                    }
                }
            }
        }
        // The argument order differs from the order of the locals above. Check each position
        // against gv's constructor when editing.
        return new gv(adapterResponseReplacementKey, adRequestPostBody, adRequestUrl, adResponseBody, adResponseHeaders, biddingData, publicError, gwsQueryId, inspectorAdTransactionExtras, isIdless, latency, maxParallelRenderers, list, refreshInterval, refreshLoadDelay, responseCode, responseInfoExtras, analyticsQueryAdEventId, isPersistentAdEnabled);
    }

    /**
     * All four fields are required. Precision number 1 maps to ESTIMATED, 2 to PUBLISHER_PROVIDED,
     * 3 to PRECISE, and any other number to UNKNOWN. On any missing or mistyped field a message is
     * recorded and null is returned.
     */
    public static final i9 parsePaidEvent(final JsonObject jsonObject) {
        try {
            final AdValueTypeResolver resolver = k9.b;
            final JsonElement value = jsonObject.get("type_num");
            value.getClass();
            final int asInt = value.getAsInt();
            resolver.getClass();
            // The type number is resolved through AdValueTypeResolver. An unmatched number is left
            // to forNumber to handle.
            final k9 valueType = AdValueTypeResolver.forNumber(asInt);
            final JsonElement value2 = jsonObject.get("value");
            value2.getClass();
            final long asLong = value2.getAsLong();
            final JsonElement value3 = jsonObject.get("precision_num");
            value3.getClass();
            final int asInt2 = value3.getAsInt();
            PrecisionType precisionType;
            if (asInt2 != 1) {
                if (asInt2 != 2) {
                    if (asInt2 != 3) {
                        precisionType = PrecisionType.UNKNOWN;
                    }
                    else {
                        precisionType = PrecisionType.PRECISE;
                    }
                }
                else {
                    precisionType = PrecisionType.PUBLISHER_PROVIDED;
                }
            }
            else {
                precisionType = PrecisionType.ESTIMATED;
            }
            final JsonElement value4 = jsonObject.get("currency");
            value4.getClass();
            final String asString = value4.getAsString();
            asString.getClass();
            return new i9(valueType, asLong, precisionType, asString);
        }
        catch (final Exception ex) {
            final List<String> messages = AdErrorFactory.create(ex, ex).messages;
            String message = ex.getMessage();
            if (message == null) {
                message = ex.getClass().getName();
            }
            messages.add(message);
            return null;
        }
    }

    /**
     * ad_html and ad_base_url are null when absent. If ad_json is present but not an object,
     * getAsJsonObject throws out of the method.
     */
    public static final j41 buildAdData(final JsonObject jsonObject, final Deferred deferred) {
        final JsonElement value = jsonObject.get("ad_html");
        String asString = null;
        String asString2;
        if (value != null) {
            asString2 = value.getAsString();
        }
        else {
            asString2 = null;
        }
        final JsonElement value2 = jsonObject.get("ad_base_url");
        String asString3;
        if (value2 != null) {
            asString3 = value2.getAsString();
        }
        else {
            asString3 = null;
        }
        final JsonElement value3 = jsonObject.get("ad_json");
        JsonObject asJsonObject;
        if (value3 != null) {
            asJsonObject = value3.getAsJsonObject();
        }
        else {
            asJsonObject = null;
        }
        final JsonElement value4 = jsonObject.get("ad_json");
        JsonObject adJson;
        if (value4 != null) {
            adJson = value4.getAsJsonObject();
        }
        else {
            adJson = null;
        }
        // Reads ad_mid from ads[0]. It stays null only when the ads array or its first element is
        // missing, and otherwise falls back to the supplied default.
        final JsonArray ads = ii1.e(adJson, "ads");
        if (ads != null) {
            final JsonObject firstAd = ii1.a(ads, 0);
            if (firstAd != null) {
                asString = ii1.a(firstAd, "ad_mid", "");
            }
        }
        // True when the first ad of the first slot carries a non-blank ad_mid.
        final JsonElement value5 = jsonObject.get("ad_json");
        JsonObject slotsJson;
        JsonArray slots;
        JsonObject firstSlot;
        JsonArray slotAds;
        JsonObject firstSlotAd;
        String slotAdMid;
        final boolean hasSlotAd;
        if (value5 != null && (slotsJson = value5.getAsJsonObject()) != null
                && (slots = ii1.e(slotsJson, "slots")) != null && (firstSlot = ii1.a(slots, 0)) != null
                && (slotAds = ii1.e(firstSlot, "ads")) != null && (firstSlotAd = ii1.a(slotAds, 0)) != null
                && (slotAdMid = ii1.a(firstSlotAd, "ad_mid", "")) != null && !StringUtils.isBlank(slotAdMid)) {
            hasSlotAd = true;
        }
        else {
            hasSlotAd = false;
        }
        return new j41(asString2, deferred, asString3, asJsonObject, asString, hasSlotAd);
    }

    /**
     * Copies a native ad into a new oq1. Only the first image is used. A null image URI becomes
     * Uri.EMPTY. adChoicesPlacement must be non-null.
     */
    public static final oq1 buildNativeAd(final NativeAdContent nativeAd, final AdChoicesPlacement adChoicesPlacement) {
        adChoicesPlacement.getClass();
        final oq1 oq1 = new oq1();
        oq1.b_4 = mq1.NATIVE;
        oq1.a = 6;
        final List images = nativeAd.getImages();
        NativeImage image;
        if (images != null) {
            image = (NativeImage)SetUtils.firstOrNull(images);
        }
        else {
            image = null;
        }
        bd1 imageAsset;
        if (image != null) {
            final String name = image.getName();
            final Uri uri = image.getUri();
            Uri empty;
            if (uri == null) {
                empty = Uri.EMPTY;
            }
            else {
                empty = uri;
            }
            empty.getClass();
            imageAsset = new bd1(name, empty, image.getScale(), image.getWidth(), image.getHeight());
        }
        else {
            imageAsset = null;
        }
        oq1.f = imageAsset;
        final NativeImage icon = nativeAd.getIcon();
        bd1 g;
        if (icon != null) {
            final String name2 = icon.getName();
            final Uri uri2 = icon.getUri();
            Uri empty2;
            if (uri2 == null) {
                empty2 = Uri.EMPTY;
            }
            else {
                empty2 = uri2;
            }
            empty2.getClass();
            g = new bd1(name2, empty2, icon.getScale(), icon.getWidth(), icon.getHeight());
        }
        else {
            g = null;
        }
        oq1.g = g;
        // Text fields with null values are skipped, so absent fields never appear in oq1.d.
        final Map<Object, Object> mapOf = MapUtils.mapOf(new Pair[] { new Pair("headline", nativeAd.getHeadline()), new Pair("body", nativeAd.getBody()), new Pair("advertiser", nativeAd.getAdvertiser()), new Pair("call_to_action", nativeAd.getCallToAction()), new Pair("store", nativeAd.getStore()), new Pair("price", nativeAd.getPrice()) });
        for (final Map.Entry<Object, Object> entry : mapOf.entrySet()) {
            final String s = (String)entry.getKey();
            final String s2 = (String)entry.getValue();
            if (s2 == null) {
                continue;
            }
            oq1.d.put(s, s2);
        }
        oq1.k = nativeAd.getStarRating();
        cb3 m;
        // The cb3 object is present only when the ad reports video content, and null otherwise.
        if (nativeAd.getHasVideoContent()) {
            m = new cb3();
        }
        else {
            m = null;
        }
        oq1.m = m;
        oq1.r = nativeAd.getExtras();
        oq1.s = nativeAd.getMediaContent();
        oq1.t = nativeAd.getAdChoicesInfo();
        oq1.u = adChoicesPlacement;
        return oq1;
    }

    /**
     * Any failure, including a bad enum name, escapes unchecked through sneakyThrow. url_mapping
     * is optional, and required_screen_hold_sec defaults to 0.
     */
    public static final q73 parseVideoConfig(final JsonObject jsonObject) {
        try {
            ex2 autoPlayStart = null;
            if (jsonObject.has("video_auto_play_start_time")) {
                final JsonElement value = jsonObject.get("video_auto_play_start_time");
                value.getClass();
                final String asString = value.getAsString();
                try {
                    asString.getClass();
                    // Locale.ROOT keeps the upper-casing independent of the device locale; under a
                    // Turkish locale, for example, "i" would not become "I".
                    final String upperCase = asString.toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    autoPlayStart = ex2.a(upperCase);
                }
                catch (final IllegalArgumentException cause) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Invalid for value enum ");
                    sb.append(ex2.class.getName());
                    sb.append(": ");
                    sb.append(asString);
                    throw new Exception(sb.toString(), cause);
                }
            }
            // Without url_mapping, the click URL is null and the interaction list is empty.
            final JsonObject f = ii1.f(jsonObject, "url_mapping");
            String h;
            if (f != null) {
                h = ii1.h(f, "click_url");
            }
            else {
                h = null;
            }
            final ArrayList<String> list = new ArrayList<String>();
            if (f != null) {
                final JsonArray e = ii1.e(f, "interaction_types");
                if (e != null) {
                    final Iterator<JsonElement> iterator = e.iterator();
                    int n = 0;
                    while (iterator.hasNext()) {
                        if (n++ < 0) {
                            CollectionsHelper.HeaderByExpressionBody();
                            throw null;
                        }
                        final JsonElement value2 = iterator.next();
                        value2.getClass();
                        final String asString2 = value2.getAsString();
                        if (asString2 == null) {
                            continue;
                        }
                        list.add(asString2);
                    }
                }
            }
            // The interaction list keeps array order and skips null strings.
            return new q73(ii1.a(jsonObject, "required_screen_hold_sec", 0), autoPlayStart, h, list);
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Doubles the requested capacity: size 5 asks for 10, and size 0 asks for 0. Sizes above 2^30
     * overflow int. Returns whatever withCapacity returns.
     */
    public static final ResizableList doubleCapacity(final ResizableList list) {
        return list.withCapacity(list.size() * 2);
    }

    /**
     * A null string throws. A blank string returns null without calling the function. A null
     * result can therefore mean either a blank input or a null returned by the function.
     */
    public static final Object ifNotBlank(final String s, final Function1 function1) {
        s.getClass();
        if (!StringUtils.isBlank(s)) {
            return function1.invoke(s);
        }
        return null;
    }

    /**
     * On API 31 and above, checks the fingerprint for either substring and the hardware for
     * "ranchu". Older versions check only the device name prefix.
     */
    public static final boolean isEmulator() {
        if (Build.VERSION.SDK_INT >= 31) {
            final String fingerprint = Build.FINGERPRINT;
            fingerprint.getClass();
            if (!fingerprint.contains("generic") && !fingerprint.contains(text.pool.StringPool.get(834))) {
                final String hardware = Build.HARDWARE;
                hardware.getClass();
                if (!hardware.contains("ranchu")) {
                    return false;
                }
            }
            return true;
        }
        final String device = Build.DEVICE;
        device.getClass();
        return device.startsWith("generic");
    }

    /**
     * Java bytes are signed, so this accepts 0x00–0x7F and 0xC0–0xFF and rejects only continuation
     * bytes 0x80–0xBF. For example, 0xBF (-65) is false and 0xC0 (-64) is true.
     */
    public static final boolean isUtf8Lead(final byte b) {
        return b > -65;
    }

    /**
     * Same lookup order as readSignalLong. In production a signal missing from both objects reads
     * as false.
     */
    public static final boolean readSignalBoolean(final JsonObject jsonObject, final JsonObject jsonObject2, final vu0 vu0) {
        try {
            try {
                final JsonElement jsonElement = jsonObject.get(String.valueOf(vu0.getNumber()));
                jsonElement.getClass();
                return jsonElement.getAsBoolean();
            }
            catch (final Exception ex) {
                try {
                    final JsonElement value = jsonObject2.get(String.valueOf(vu0.getNumber()));
                    value.getClass();
                    return value.getAsBoolean();
                }
                catch (final Exception ex2) {
                    if (eq.a() != fq.PRODUCTION) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("No default value for signal: ");
                        sb.append(vu0);
                        throw new Exception(sb.toString());
                    }
                    return false;
                }
            }
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Writes under the same signal-number key that readSignalLong and readSignalBoolean read.
     */
    public static final void putSignalDuration(final JsonObject jsonObject, final vu0 vu0, final j43 j43) {
        jsonObject.addProperty(String.valueOf(vu0.getNumber()), Duration.e(j43.a));
    }

    /**
     * Missing string fields default to the supplied empty value. An unknown type maps to k9.d, and
     * an unknown precision maps to UNKNOWN.
     */
    public static final i9 parseAdValue(final JsonObject jsonObject) {
        final String type = ii1.a(jsonObject, "type", "");
        final String precision = ii1.a(jsonObject, "precision", "");
        final String currency = ii1.a(jsonObject, "currency", "");
        long n = ii1.g(jsonObject, "value");
        // The constants are String.hashCode of the literals; "CPM" hashes to 67*961 + 80*31 + 77 =
        // 66944. The equals check that follows rules out hash collisions.
        final int hashCode = type.hashCode();
        k9 valueType;
        resolveType: {
            unknownType: {
                if (hashCode != 66934) {
                    if (hashCode != 66944) {
                        if (hashCode == 1349395245 && type.equals("ONE_PIXEL")) {
                            // Integer division truncates, so 2500 becomes 2.
                            n /= 1000L;
                            valueType = k9.ONE_PIXEL;
                            break resolveType;
                        }
                    }
                    else {
                        if (type.equals("CPM")) {
                            valueType = k9.CPM;
                            break resolveType;
                        }
                        break unknownType;
                    }
                }
                else if (type.equals("CPC")) {
                    valueType = k9.CPC;
                    break resolveType;
                }
            }
            valueType = k9.d;
        }
        final int hashCode2 = precision.hashCode();
        PrecisionType precisionType;
        resolvePrecision: {
            unknownPrecision: {
                // Same scheme as above: hash first, then equals confirms the match.
                if (hashCode2 != -2131980260) {
                    if (hashCode2 != 399232571) {
                        if (hashCode2 == 1271254246 && precision.equals("PUBLISHER_PROVIDED")) {
                            precisionType = PrecisionType.PUBLISHER_PROVIDED;
                            break resolvePrecision;
                        }
                    }
                    else {
                        if (precision.equals("PRECISE")) {
                            precisionType = PrecisionType.PRECISE;
                            break resolvePrecision;
                        }
                        break unknownPrecision;
                    }
                }
                else if (precision.equals("ESTIMATED")) {
                    precisionType = PrecisionType.ESTIMATED;
                    break resolvePrecision;
                }
            }
            precisionType = PrecisionType.UNKNOWN;
        }
        return new i9(valueType, n, precisionType, currency);
    }

    /**
     * gt0.b being true means the SDK is stopped. In that case the method logs a warning and
     * returns null without loading. The flag is read again after fetching uc1, so a stop in
     * between is still caught.
     */
    public static final Channel loadAd(final String s, final AdLoadCallback adLoadCallback) {
        if (!gt0.b) {
            final ni1 sdkComponent = gt0.a_4;
            final uc1 uc1 = ((fb0)sdkComponent.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.")).T2.get();
            if (!gt0.b) {
                final ed0 ed0 = new ed0(((fb0)sdkComponent.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.")).c, dr2.BANNER, s, Boolean.FALSE);
                // The load is handed to uc1. The caller receives the channel from ed0.h.
                uc1.a(new yk(ed0.i.get(), adLoadCallback, null));
                return ed0.h.get();
            }
            Logger.warn("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.");
            return null;
        }
        else {
            Logger.warn("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.");
            return null;
        }
    }

    /**
     * Follows the same stopped-SDK checks as loadAd. The flag b is passed through to vk unchanged.
     */
    public static final Channel loadBannerAd(final BannerAdRequest bannerAdRequest, final AdLoadCallback adLoadCallback, final boolean b) {
        if (!gt0.b) {
            final ni1 sdkComponent = gt0.a_4;
            final uc1 uc1 = ((fb0)sdkComponent.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.")).T2.get();
            if (!gt0.b) {
                final gd0 gd0 = new gd0(((fb0)sdkComponent.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.")).c, bannerAdRequest, dr2.BANNER, Boolean.FALSE, Boolean.FALSE, bannerAdRequest);
                uc1.a(new vk(gd0, adLoadCallback, b, null));
                return gd0.j.get();
            }
            Logger.warn("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.");
            return null;
        }
        else {
            Logger.warn("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.");
            return null;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
