/*
 * Static helpers that turn Gson JsonObjects from ad responses into SDK value objects, read
 * per-signal settings from JSON, and start ad loads. parseAdResponse, parsePaidEvent,
 * parseAdValue, buildAdData and parseVideoConfig each take one JsonObject and build one result
 * (gv, i9, j41, q73). They differ on bad input: parsePaidEvent turns any failure into null after
 * recording it, parseAdResponse does so only for its nested-object and public_error fields, and
 * parseVideoConfig rethrows. readSignalLong, readSignalBoolean and putSignalDuration all key a
 * signal by its number as a decimal string, so putSignalDuration writes to the key the readers
 * look up. loadAd and loadBannerAd check the gt0.b stop flag, hand a load task to uc1 and return a
 * Channel; the class keeps no per-call state.
 */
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

public abstract class AdResponseParser {
    /**
     * Set to 2 by the static block below when the class loads; it is public and not final.
     */
    public static int schemaVersion;

    static {
        AdResponseParser.schemaVersion = 2;
    }

    /**
     * Shared instances created once at class load, each built from the index number shown.
     */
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
     * Reads the per-signal table from the flag "gads:signal_source_timeouts_ms", with flags.C as
     * the fallback, and resolves the signal through readSignalLong with j43.MEDIUM.a as the last
     * resort. In non-PRODUCTION builds, a signal absent from both objects throws instead.
     */
    public static final long getSignalTimeoutMs(final hq0 flags, final vu0 signal) {
        // getClass() calls on arguments and values throughout this class serve only as null
        // checks: on a null reference they throw NullPointerException at that point.
        signal.getClass();
        final JsonObject defaultTimeouts = flags.C;
        defaultTimeouts.getClass();
        // flags.C is used twice, once as the fallback given to flags.a and once as the defaults
        // object readSignalLong consults when the first lookup fails.
        return readSignalLong((JsonObject)flags.a("gads:signal_source_timeouts_ms", defaultTimeouts, do_.i), defaultTimeouts, signal, j43.MEDIUM.a);
    }

    /**
     * The key is the signal's number in decimal, so signal 7 is read from "7". The first object
     * wins and the second is the fallback. The found value is in milliseconds and is converted
     * through A0, while defaultValue is returned unchanged. If neither object yields a long,
     * builds other than PRODUCTION throw an Exception naming the signal.
     */
    public static final long readSignalLong(final JsonObject overrides, final JsonObject defaults, final vu0 signal, final long defaultValue) {
        try {
            try {
                final DurationCompanion companion = Duration.b_4;
                final JsonElement value = overrides.get(String.valueOf(signal.getNumber()));
                // A key missing from overrides makes get return null, so this check throws and
                // control moves to defaults. A JSON null or a non-numeric string fails in
                // getAsLong and falls through the same way.
                value.getClass();
                return com.google.common.reflect.z_2.A0(value.getAsLong(), TimeUnitCompat.MILLISECONDS);
            } catch (final Exception ex) {
                try {
                    final DurationCompanion companion2 = Duration.b_4;
                    final JsonElement value2 = defaults.get(String.valueOf(signal.getNumber()));
                    value2.getClass();
                    return com.google.common.reflect.z_2.A0(value2.getAsLong(), TimeUnitCompat.MILLISECONDS);
                } catch (final Exception ex2) {
                    if (eq.a() != fq.PRODUCTION) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("No default value for signal: ");
                        sb.append(signal);
                        throw new Exception(sb.toString());
                    }
                    return defaultValue;
                }
            }
        } catch (final Throwable t) {
            // sneakyThrow rethrows the Exception built above, or any other failure, without
            // wrapping, so it reaches callers with its own type although the method declares no
            // checked exception.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a fresh gd3 from new tm2, ke1, rp2 and m8 instances on every call; nothing is cached
     * between calls.
     */
    public static final gd3 createAdSdkConfig() {
        return new gd3(new tm2(), new ke1(), new rp2(), new m8());
    }

    /**
     * Walks the entries of jsonObject once, copies each known key into its local and skips unknown
     * keys, then builds a gv from the locals; a null jsonObject skips the loop entirely. The three
     * nested-object fields handle bad input by recording it and keeping their value, and
     * public_error by recording it and staying null. Scalar fields and response_info_extras are
     * read without a guard, so for example "latency": "abc" makes getAsLong throw out of the
     * method.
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
        // Unlike refreshInterval and latency, which start at 0, this default is computed through
        // Duration.h from 0 and a z0 value built from 1 and SECONDS.
        long refreshLoadDelay = Duration.h(0L, com.google.common.reflect.z_2.z0(1, TimeUnitCompat.SECONDS));
        String adRequestUrl = "";
        String adResponseBody = "";
        JsonObject adResponseHeaders = new JsonObject();
        final ArrayList<Uri> nofillUrls = new ArrayList<Uri>();
        if (jsonObject != null) {
            for (final Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                final JsonElement value = entry.getValue();
                final String key = entry.getKey();
                // A null key is skipped because a switch on a null String throws
                // NullPointerException.
                if (key == null) {
                    continue;
                }
                switch (key) {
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
                        // ii1.a is tried first. Only when it yields null is the value read as a
                        // string and parsed by Gson as JSON text; if that parse fails or gives
                        // null, the previous headers are kept.
                        JsonObject parsedHeaders = ii1.a(value);
                        if (parsedHeaders == null) {
                            try {
                                parsedHeaders = new Gson().fromJson(value.getAsString(), JsonObject.class);
                            } catch (final Exception ex) {
                                // The failure is stored as the exception's message, or as its
                                // class name when the message is null, in the messages list of the
                                // object AdErrorFactory.create builds; the loop then moves to the
                                // next key.
                                final List<String> messages = AdErrorFactory.create(ex, ex).messages;
                                String message = ex.getMessage();
                                if (message == null) {
                                    message = ex.getClass().getName();
                                }
                                messages.add(message);
                                parsedHeaders = null;
                            }
                            if (parsedHeaders == null) {
                                continue;
                            }
                        }
                        adResponseHeaders = parsedHeaders;
                        continue;
                    }
                    case "public_error": {
                        value.getClass();
                        // A JSON null clears publicError. An object missing code or description,
                        // or holding the wrong types, is recorded like the other failures and also
                        // leaves publicError null.
                        if (!value.isJsonNull()) {
                            try {
                                final JsonElement codeElement = value.getAsJsonObject().get("code");
                                codeElement.getClass();
                                final int code = codeElement.getAsInt();
                                final JsonElement descriptionElement = value.getAsJsonObject().get("description");
                                descriptionElement.getClass();
                                final String description = descriptionElement.getAsString();
                                description.getClass();
                                // Arguments go description first, then code, so
                                // {"code":3,"description":"Timeout"} becomes kp("Timeout", 3).
                                publicError = new kp(description, code);
                            } catch (final Exception ex) {
                                final List<String> messages = AdErrorFactory.create(ex, ex).messages;
                                String message = ex.getMessage();
                                if (message == null) {
                                    message = ex.getClass().getName();
                                }
                                messages.add(message);
                                publicError = null;
                            }
                            continue;
                        }
                        publicError = null;
                        continue;
                    }
                    case "refresh_interval": {
                        final DurationCompanion companion = Duration.b_4;
                        // The number is read as an int count of seconds and converted with z0;
                        // refresh_load_delay_time_interval below uses the same conversion.
                        refreshInterval = com.google.common.reflect.z_2.z0(value.getAsInt(), TimeUnitCompat.SECONDS);
                        continue;
                    }
                    case "bidding_data": {
                        JsonObject parsedBiddingData = ii1.a(value);
                        if (parsedBiddingData == null) {
                            try {
                                parsedBiddingData = new Gson().fromJson(value.getAsString(), JsonObject.class);
                            } catch (final Exception ex) {
                                final List<String> messages = AdErrorFactory.create(ex, ex).messages;
                                String message = ex.getMessage();
                                if (message == null) {
                                    message = ex.getClass().getName();
                                }
                                messages.add(message);
                                parsedBiddingData = null;
                            }
                            if (parsedBiddingData == null) {
                                continue;
                            }
                        }
                        biddingData = parsedBiddingData;
                        continue;
                    }
                    case "response_code": {
                        responseCode = value.getAsInt();
                        continue;
                    }
                    case "analytics_query_ad_event_id": {
                        final String asString = value.getAsString();
                        asString.getClass();
                        analyticsQueryAdEventId = asString;
                        continue;
                    }
                    case "response_info_extras": {
                        // Unlike adResponseHeaders, bidding_data and
                        // inspector_ad_transaction_extras, this field takes no JSON-text form.
                        // getAsJsonObject throws IllegalStateException for anything but a JSON
                        // object, and that exception leaves parseAdResponse.
                        final JsonObject asJsonObject = value.getAsJsonObject();
                        asJsonObject.getClass();
                        responseInfoExtras = asJsonObject;
                        continue;
                    }
                    case "latency": {
                        latency = value.getAsLong();
                        continue;
                    }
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
                        JsonObject parsedExtras = ii1.a(value);
                        if (parsedExtras == null) {
                            try {
                                parsedExtras = new Gson().fromJson(value.getAsString(), JsonObject.class);
                            } catch (final Exception ex) {
                                final List<String> messages = AdErrorFactory.create(ex, ex).messages;
                                String message = ex.getMessage();
                                if (message == null) {
                                    message = ex.getClass().getName();
                                }
                                messages.add(message);
                                parsedExtras = null;
                            }
                            if (parsedExtras == null) {
                                continue;
                            }
                        }
                        inspectorAdTransactionExtras = parsedExtras;
                        continue;
                    }
                    case "adRequestUrl": {
                        final String asString = value.getAsString();
                        asString.getClass();
                        adRequestUrl = asString;
                        continue;
                    }
                    case "adRequestPostBody": {
                        final String asString = value.getAsString();
                        asString.getClass();
                        adRequestPostBody = asString;
                        continue;
                    }
                    case "adapter_response_replacement_key": {
                        final String asString = value.getAsString();
                        asString.getClass();
                        adapterResponseReplacementKey = asString;
                        continue;
                    }
                    case "adResponseBody": {
                        final String asString = value.getAsString();
                        asString.getClass();
                        adResponseBody = asString;
                        continue;
                    }
                    case "nofill_urls": {
                        // Elements are read with getAsString and turned into Uri objects with
                        // Uri.parse in array order; a null Uri is skipped and any other result is
                        // appended.
                        final Iterator<JsonElement> iterator = value.getAsJsonArray().iterator();
                        int n = 0;
                        while (iterator.hasNext()) {
                            // n only counts elements, so that CollectionsHelper.throwIndexOverflow
                            // runs if the count wraps past Integer.MAX_VALUE; its value is not
                            // otherwise read.
                            if (n++ < 0) {
                                CollectionsHelper.throwIndexOverflow();
                                throw null;
                            }
                            final JsonElement element = iterator.next();
                            element.getClass();
                            final String url = element.getAsString();
                            url.getClass();
                            final Uri uri = Uri.parse(url);
                            if (uri == null) {
                                continue;
                            }
                            nofillUrls.add(uri);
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
        // Keys absent from the JSON keep the defaults set at the top. An empty object or a null
        // jsonObject therefore gives maxParallelRenderers 1, responseCode 0, latency 0, the
        // default strings and objects, and an empty URL list.
        return new gv(adapterResponseReplacementKey, adRequestPostBody, adRequestUrl, adResponseBody, adResponseHeaders, biddingData, publicError, gwsQueryId, inspectorAdTransactionExtras, isIdless, latency, maxParallelRenderers, nofillUrls, refreshInterval, refreshLoadDelay, responseCode, responseInfoExtras, analyticsQueryAdEventId, isPersistentAdEnabled);
    }

    /**
     * Reads four required number-coded keys: type_num, value, precision_num and currency. A
     * missing key fails its null check and a wrong type fails its getAs call; either way the catch
     * records the error through AdErrorFactory and returns null instead of a partial i9.
     */
    public static final i9 parsePaidEvent(final JsonObject jsonObject) {
        try {
            final AdValueTypeResolver resolver = k9.b;
            final JsonElement typeElement = jsonObject.get("type_num");
            typeElement.getClass();
            final int typeNumber = typeElement.getAsInt();
            resolver.getClass();
            // resolver is only null-checked. The lookup runs through the static forNumber, and
            // whatever it returns for the number is passed into i9 as is.
            final k9 valueType = AdValueTypeResolver.forNumber(typeNumber);
            final JsonElement valueElement = jsonObject.get("value");
            valueElement.getClass();
            final long value = valueElement.getAsLong();
            final JsonElement precisionElement = jsonObject.get("precision_num");
            precisionElement.getClass();
            final int precisionNumber = precisionElement.getAsInt();
            PrecisionType precisionType;
            // precision_num maps 1 to ESTIMATED, 2 to PUBLISHER_PROVIDED and 3 to PRECISE. Any
            // other number, such as 0 or 4, becomes UNKNOWN rather than an error.
            if (precisionNumber != 1) {
                if (precisionNumber != 2) {
                    if (precisionNumber != 3) {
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
            final JsonElement currencyElement = jsonObject.get("currency");
            currencyElement.getClass();
            final String currency = currencyElement.getAsString();
            currency.getClass();
            // value is passed on as read; unlike parseAdValue, no ONE_PIXEL division by 1000 is
            // applied here.
            return new i9(valueType, value, precisionType, currency);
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
     * Every key is optional: an absent ad_html, ad_base_url or ad_json gives a null field rather
     * than an error. A present key of the wrong JSON type makes getAsString or getAsJsonObject
     * throw out of the method. deferred goes to j41 as given.
     */
    public static final j41 buildAdData(final JsonObject jsonObject, final Deferred deferred) {
        final JsonElement value = jsonObject.get("ad_html");
        String adMid = null;
        String adHtml;
        if (value != null) {
            adHtml = value.getAsString();
        }
        else {
            adHtml = null;
        }
        final JsonElement value2 = jsonObject.get("ad_base_url");
        String adBaseUrl;
        if (value2 != null) {
            adBaseUrl = value2.getAsString();
        }
        else {
            adBaseUrl = null;
        }
        final JsonElement value3 = jsonObject.get("ad_json");
        JsonObject asJsonObject;
        if (value3 != null) {
            asJsonObject = value3.getAsJsonObject();
        }
        else {
            asJsonObject = null;
        }
        // ad_json is looked up again here. asJsonObject is passed into j41, while adJson only
        // feeds the adMid lookup.
        final JsonElement value4 = jsonObject.get("ad_json");
        JsonObject adJson;
        if (value4 != null) {
            adJson = value4.getAsJsonObject();
        }
        else {
            adJson = null;
        }
        // adMid comes from ad_json.ads[0].ad_mid, while hasSlotAd below checks
        // ad_json.slots[0].ads[0].ad_mid. The two lookups do not depend on each other, and adMid
        // stays null when ii1.e or ii1.a returns null.
        final JsonArray ads = ii1.e(adJson, "ads");
        if (ads != null) {
            final JsonObject firstAd = ii1.a(ads, 0);
            if (firstAd != null) {
                adMid = ii1.a(firstAd, "ad_mid", "");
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
        // && stops at the first null returned for slots, the first slot, its ads or the first ad,
        // so a missing level gives false rather than an exception; a blank ad_mid also gives
        // false.
        if (value5 != null && (slotsJson = value5.getAsJsonObject()) != null
                && (slots = ii1.e(slotsJson, "slots")) != null && (firstSlot = ii1.a(slots, 0)) != null
                && (slotAds = ii1.e(firstSlot, "ads")) != null && (firstSlotAd = ii1.a(slotAds, 0)) != null
                && (slotAdMid = ii1.a(firstSlotAd, "ad_mid", "")) != null && !StringUtils.isBlank(slotAdMid)) {
            hasSlotAd = true;
        }
        else {
            hasSlotAd = false;
        }
        return new j41(adHtml, deferred, adBaseUrl, asJsonObject, adMid, hasSlotAd);
    }

    /**
     * Builds a new oq1 marked mq1.NATIVE with a set to 6 and copies nativeAd's content into it.
     * Only one image is kept, text goes into oq1.d under fixed keys, and the extras, media
     * content, AdChoices info and placement are assigned as given.
     */
    public static final oq1 buildNativeAd(final NativeAdContent nativeAd, final AdChoicesPlacement adChoicesPlacement) {
        // Only adChoicesPlacement is null-checked up front; a null nativeAd fails at its first
        // getter call instead.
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
            final Uri givenUri = image.getUri();
            Uri imageUri;
            // A missing URI is replaced by Uri.EMPTY, so bd1 always receives a non-null Uri; the
            // icon below follows the same rule.
            if (givenUri == null) {
                imageUri = Uri.EMPTY;
            }
            else {
                imageUri = givenUri;
            }
            imageUri.getClass();
            imageAsset = new bd1(name, imageUri, image.getScale(), image.getWidth(), image.getHeight());
        }
        else {
            imageAsset = null;
        }
        oq1.f = imageAsset;
        final NativeImage icon = nativeAd.getIcon();
        bd1 iconAsset;
        if (icon != null) {
            final String iconName = icon.getName();
            final Uri givenIconUri = icon.getUri();
            Uri iconUri;
            if (givenIconUri == null) {
                iconUri = Uri.EMPTY;
            }
            else {
                iconUri = givenIconUri;
            }
            iconUri.getClass();
            iconAsset = new bd1(iconName, iconUri, icon.getScale(), icon.getWidth(), icon.getHeight());
        }
        else {
            iconAsset = null;
        }
        oq1.g = iconAsset;
        // Six text fields are offered and each null one is skipped, so oq1.d gets only present
        // values. For example, an ad without store and price adds four entries, under headline,
        // body, advertiser and call_to_action.
        final Map<Object, Object> textFields = MapUtils.mapOf(new Pair[] { new Pair("headline", nativeAd.getHeadline()), new Pair("body", nativeAd.getBody()), new Pair("advertiser", nativeAd.getAdvertiser()), new Pair("call_to_action", nativeAd.getCallToAction()), new Pair("store", nativeAd.getStore()), new Pair("price", nativeAd.getPrice()) });
        for (final Map.Entry<Object, Object> entry : textFields.entrySet()) {
            final String fieldName = (String)entry.getKey();
            final String text = (String)entry.getValue();
            if (text == null) {
                continue;
            }
            oq1.d.put(fieldName, text);
        }
        oq1.k = nativeAd.getStarRating();
        cb3 videoContent;
        // Only the presence of video is recorded: an empty cb3 when getHasVideoContent is true,
        // null otherwise.
        if (nativeAd.getHasVideoContent()) {
            videoContent = new cb3();
        }
        else {
            videoContent = null;
        }
        oq1.m = videoContent;
        oq1.r = nativeAd.getExtras();
        oq1.s = nativeAd.getMediaContent();
        oq1.t = nativeAd.getAdChoicesInfo();
        oq1.u = adChoicesPlacement;
        return oq1;
    }

    /**
     * Builds a q73 from an optional auto-play start name, an optional url_mapping holding
     * click_url and interaction_types, and required_screen_hold_sec. A start name that ex2.a
     * rejects becomes an Exception, which is rethrown unwrapped through sneakyThrow.
     */
    public static final q73 parseVideoConfig(final JsonObject jsonObject) {
        try {
            ex2 autoPlayStart = null;
            if (jsonObject.has("video_auto_play_start_time")) {
                final JsonElement value = jsonObject.get("video_auto_play_start_time");
                value.getClass();
                final String startTimeName = value.getAsString();
                try {
                    startTimeName.getClass();
                    // Locale.ROOT keeps upper-casing independent of the device locale, so "i"
                    // becomes "I" even under Turkish rules, and "x" and "X" give ex2.a the same
                    // name.
                    final String upperCase = startTimeName.toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    autoPlayStart = ex2.a(upperCase);
                }
                catch (final IllegalArgumentException cause) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Invalid for value enum ");
                    sb.append(ex2.class.getName());
                    sb.append(": ");
                    sb.append(startTimeName);
                    // The message names the enum class and the original, not upper-cased, text,
                    // for example "Invalid for value enum <class name>: x" for input x, and keeps
                    // the IllegalArgumentException as its cause.
                    throw new Exception(sb.toString(), cause);
                }
            }
            final JsonObject urlMapping = ii1.f(jsonObject, "url_mapping");
            String clickUrl;
            if (urlMapping != null) {
                clickUrl = ii1.h(urlMapping, "click_url");
            }
            else {
                clickUrl = null;
            }
            // The list stays empty when url_mapping or interaction_types is missing; otherwise it
            // holds each element's string in array order.
            final ArrayList<String> list = new ArrayList<String>();
            if (urlMapping != null) {
                final JsonArray interactionTypes = ii1.e(urlMapping, "interaction_types");
                if (interactionTypes != null) {
                    final Iterator<JsonElement> iterator = interactionTypes.iterator();
                    int n = 0;
                    while (iterator.hasNext()) {
                        // As in parseAdResponse, n only guards against the element count wrapping
                        // past Integer.MAX_VALUE.
                        if (n++ < 0) {
                            CollectionsHelper.throwIndexOverflow();
                            throw null;
                        }
                        final JsonElement element = iterator.next();
                        element.getClass();
                        final String interactionType = element.getAsString();
                        if (interactionType == null) {
                            continue;
                        }
                        list.add(interactionType);
                    }
                }
            }
            // required_screen_hold_sec is read through ii1.a with 0 as its last argument;
            // autoPlayStart is still null here when the start-time key was absent.
            return new q73(ii1.a(jsonObject, "required_screen_hold_sec", 0), autoPlayStart, clickUrl, list);
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Requests twice the current size, not twice the capacity, so 5 elements give 10. An empty
     * list requests 0, and a size above Integer.MAX_VALUE / 2 wraps the product negative.
     */
    public static final ResizableList doubleCapacity(final ResizableList list) {
        return list.withCapacity(list.size() * 2);
    }

    /**
     * Runs function1 on s only when StringUtils.isBlank reports false and otherwise returns null;
     * a null s throws NullPointerException first. function1 can also return null, so a null result
     * alone does not show that s was blank.
     */
    public static final Object ifNotBlank(final String s, final Function1 function1) {
        s.getClass();
        if (!StringUtils.isBlank(s)) {
            return function1.invoke(s);
        }
        return null;
    }

    /**
     * On API level 31 (VERSION_CODES.S) and higher, returns true when FINGERPRINT contains
     * "generic" or the string from StringPool.get(834), or else when HARDWARE contains "ranchu".
     * Below 31, it only tests whether DEVICE starts with "generic".
     */
    public static final boolean isEmulator() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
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
     * Signed comparison: values above -65 (0xBF) are the bytes 0x00 to 0x7F and 0xC0 to 0xFF, so
     * only 0x80 to 0xBF give false. For example, (byte)0xBF is -65 and gives false, while
     * (byte)0xC3 is -61 and gives true.
     */
    public static final boolean isUtf8Lead(final byte b) {
        return b > -65;
    }

    /**
     * Uses the same lookup order as readSignalLong, keyed by the signal number as a decimal
     * string: overrides first, then defaults. When both fail, non-PRODUCTION builds throw an
     * Exception naming the signal, and PRODUCTION returns false.
     */
    public static final boolean readSignalBoolean(final JsonObject overrides, final JsonObject defaults, final vu0 signal) {
        try {
            try {
                final JsonElement jsonElement = overrides.get(String.valueOf(signal.getNumber()));
                jsonElement.getClass();
                // Only a missing key, a JSON null or an object falls through to defaults. Gson
                // reads a present string or number with Boolean.parseBoolean, so 1 or "yes" yields
                // false here without trying defaults.
                return jsonElement.getAsBoolean();
            }
            catch (final Exception ex) {
                try {
                    final JsonElement value = defaults.get(String.valueOf(signal.getNumber()));
                    value.getClass();
                    return value.getAsBoolean();
                }
                catch (final Exception ex2) {
                    if (eq.a() != fq.PRODUCTION) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("No default value for signal: ");
                        sb.append(signal);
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
     * Writes under the same decimal-number key that readSignalLong and readSignalBoolean read, and
     * addProperty replaces any existing entry for that signal. The stored value is whatever
     * Duration.e makes of timeout.a.
     */
    public static final void putSignalDuration(final JsonObject jsonObject, final vu0 signal, final j43 timeout) {
        jsonObject.addProperty(String.valueOf(signal.getNumber()), Duration.e(timeout.a));
    }

    /**
     * Unlike parsePaidEvent, this reads type and precision as names and never returns null. Any
     * name outside CPC, CPM and ONE_PIXEL gives k9.d, and any precision outside the three known
     * names gives PrecisionType.UNKNOWN.
     */
    public static final i9 parseAdValue(final JsonObject jsonObject) {
        final String type = ii1.a(jsonObject, "type", "");
        final String precision = ii1.a(jsonObject, "precision", "");
        final String currency = ii1.a(jsonObject, "currency", "");
        long value = ii1.g(jsonObject, "value");
        // Each hash test only narrows the choice and equals then confirms it, so a different
        // string with the same hash still ends at k9.d.
        final int typeHash = type.hashCode();
        k9 valueType;
        resolveType: {
            unknownType: {
                if (typeHash != 66934) {
                    if (typeHash != 66944) {
                        if (typeHash == 1349395245 && type.equals("ONE_PIXEL")) {
                            // ONE_PIXEL values are divided by 1000 with truncation, so 2500
                            // becomes 2 and 999 becomes 0; CPC and CPM keep the raw value.
                            value /= 1000L;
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
            // Reached by breaking out of unknownType or by falling through when no branch matched.
            valueType = k9.d;
        }
        final int precisionHash = precision.hashCode();
        PrecisionType precisionType;
        resolvePrecision: {
            unknownPrecision: {
                if (precisionHash != -2131980260) {
                    if (precisionHash != 399232571) {
                        if (precisionHash == 1271254246 && precision.equals("PUBLISHER_PROVIDED")) {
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
        return new i9(valueType, value, precisionType, currency);
    }

    /**
     * Returns null after a warning when the gt0.b stop flag is set. Otherwise it builds an ed0
     * with dr2.BANNER, the unit id and Boolean.FALSE, hands uc1.a a yk carrying ed0.i's value and
     * the callback, and returns the channel held by ed0.h.
     */
    public static final Channel loadAd(final String adUnitId, final AdLoadCallback adLoadCallback) {
        if (!gt0.b) {
            final ni1 sdkComponent = gt0.a_4;
            final uc1 uc1 = ((fb0)sdkComponent.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.")).T2.get();
            // gt0.b is read again after uc1 is fetched, so a stop flag set in between still ends
            // in the warning and null rather than a load.
            if (!gt0.b) {
                final ed0 ed0 = new ed0(((fb0)sdkComponent.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.")).c, dr2.BANNER, adUnitId, Boolean.FALSE);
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
     * Same flow as loadAd, but it builds a gd0 from the request, passing bannerAdRequest in two
     * positions and Boolean.FALSE twice. The flag b goes to vk with the callback, and the returned
     * channel comes from gd0.j.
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
        // The cast is unchecked and erased, so it never fails and the original throwable
        // propagates with its own type. Callers write throw sneakyThrow(t) so that every path
        // visibly ends in a throw.
        throw (T) thrown;
    }
}
