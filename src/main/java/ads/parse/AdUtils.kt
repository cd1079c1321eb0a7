/*
 * Gathers Android helpers for an ads layer: permission-gated network and telephony readers, a
 * parser that turns one Gson JSON ad response into a single a2_2 value, dp-to-pixel banner sizing,
 * a ZIP end-of-central-directory locator, and small file and thread-pool utilities. The members
 * share no mutable state. parseAdResponse walks every top-level key once into locals, applies two
 * adjustments after the loop that depend on final values, then builds the result, and returns null
 * if any step throws. findZipEndRecord reads the file tail and hands it to findEOCDSignature, and
 * createNestedFile relies on ensureDirectory to create its folder.
 */
package ads.parse

import dramerex.a12
import dramerex.do_
import dramerex.ec2
import dramerex.es2
import dramerex.g52
import dramerex.h52
import dramerex.hq0
import dramerex.hv2
import dramerex.ii1
import dramerex.j41
import dramerex.mt0
import dramerex.q73
import dramerex.sm3
import dramerex.tg2
import dramerex.tm3
import dramerex.w62
import dramerex.wz1
import dramerex.xz1

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Pair
import android.util.TypedValue

import com.google.android.gms.common.util.IOUtils
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Deferred

import logging.Logger
import ads.parse.ProvisionLogger

object AdUtils {

    /**
     * Returns the ordinal of the active network's NetworkInfo.DetailedState, or -1 when
     * ACCESS_NETWORK_STATE is not granted or activeNetworkInfo is null because no network is
     * active. The !! makes a missing ConnectivityManager throw rather than yield -1.
     */
    @JvmStatic
    fun getDetailedNetworkState(
        context: Context
    ): Int =
        if (hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            context
                .getSystemService(ConnectivityManager::class.java)!!
                .activeNetworkInfo?.let { it.detailedState.ordinal }
                ?: -1
        } else {
            -1
        }

    /**
     * && binds tighter than ||, so the version check only guards the second permission:
     * READ_PHONE_STATE alone is enough on any API level, while READ_BASIC_PHONE_STATE counts only
     * on API 33 and above. Without either, NETWORK_TYPE_UNKNOWN is returned instead of reading
     * dataNetworkType, which requires one of these permissions.
     */
    @JvmStatic
    fun getNetworkType(
        context: Context
    ): Int =
        if (
            hasPermission(context, "android.permission.READ_PHONE_STATE") ||
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            hasPermission(context, "android.permission.READ_BASIC_PHONE_STATE")
        ) {
            context.getSystemService(TelephonyManager::class.java)!!.dataNetworkType
        } else {
            TelephonyManager.NETWORK_TYPE_UNKNOWN
        }

    /**
     * Maps the capabilities to one code in a fixed priority: ethernet, then Wi-Fi, then cellular.
     * A network reporting both ethernet and Wi-Fi yields 9, while Wi-Fi and cellular return the
     * platform TRANSPORT_* constants unchanged; a missing permission, null capabilities or any
     * other transport gives -1.
     */
    @JvmStatic
    fun getTransportType(
        context: Context,
        networkCapabilities: NetworkCapabilities?
    ): Int =
        if (hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {

            if (networkCapabilities == null) -1

            else {
                when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ->
                        9

                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                        NetworkCapabilities.TRANSPORT_WIFI

                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                        NetworkCapabilities.TRANSPORT_CELLULAR

                    else -> -1
                }
            }
        } else {
            -1
        }

    /**
     * Only these exact lowercase strings map to the sensor-driven fixed orientations; "Landscape",
     * "" or anything else falls back to SCREEN_ORIENTATION_UNSPECIFIED.
     */
    @JvmStatic fun parseOrientation(str: String): Int = when (str) {
        "landscape" -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        "portrait" -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /**
     * Every field starts at a default held in a local, and the loop overwrites only the locals
     * whose keys appear, so absent keys keep their defaults. rootVer goes straight into the
     * result, and deferred goes only to AdResponseParser.buildAdData. Any exception, such as
     * asBoolean on an object or asJsonArray on a string, abandons the whole response and yields
     * null rather than a partial result.
     */
    @JvmStatic
    fun parseAdResponse(
        root: JsonObject,
        rootVer: Int,
        deferred: Deferred<*>?
    ): dramerex.a2_2? {
        // Appends one parsed Uri per element to the target list in array order; map is used only
        // to visit the elements.
        val parseUriArray = fun JsonArray.(into: MutableList<Uri>) {
            map { element -> Uri.parse(element.asString)?.let(into::add) }
        }

        // Appends each element's string in array order; a JSON null element throws from asString
        // in Gson, which fails the whole parse.
        val parseStringArray = fun JsonArray.(into: MutableList<String>) {
            map { element -> element.asString?.let(into::add) }
        }

        try {
            val impressionUrls = mutableListOf<Uri>()
            val cacheHitUrls = mutableListOf<Uri>()
            val clickUrls = mutableListOf<Uri>()
            val videoCompleteUrls = mutableListOf<Uri>()
            val presentationErrorUrls = mutableListOf<Uri>()
            val manualTrackingUrls = mutableListOf<Uri>()
            val fillUrls = mutableListOf<Uri>()
            val presentationUrls = mutableListOf<Uri>()
            val videoStartUrls = mutableListOf<Uri>()
            val nofillUrls = mutableListOf<Uri>()
            val videoRewardUrls = mutableListOf<Uri>()
            val adLoadUrls = mutableListOf<Uri>()

            val adapters = mutableListOf<String>()
            val renderConfigs = mutableListOf<String>()

            val containerSizes = mutableListOf<dramerex.h2>()
            val adSizes = mutableListOf<dramerex.h2>()
            var data = JsonObject()
            var debugSignals = JsonObject()
            var extras = JsonObject()
            var recursiveRequestParameters = JsonObject()
            var rtbNativeRequiredAssets = JsonObject()

            // Used when omid_settings is absent. An explicit omid_settings with an unrecognised
            // media_type yields the same media type but JAVASCRIPT as the impression owner, so
            // absence and an unknown value produce different settings.
            var omidSettings = h52(
                g52.c,
                w62.NONE,
                false,
                "",
                ""
            )
            var responseInfoExtrasOverride = JsonObject()
            var analyticsEventNameToParametersMap: Bundle? = Bundle.EMPTY
            var recursiveSignalCollection: JsonArray? = null
            var safeBrowsing = hv2()

            var sortStrategy = tg2.FIFO
            var presentationTimeout = Duration.ZERO
            var postClickLifecycleDurationMs = Duration.ZERO

            var ad: j41? = null
            var eventValue: dramerex.i9? = null

            var sortValue = 0.0
            var rewards: es2? = null
            var offlineAdConfig: a12? = null
            var swipeableInterstitialAdConfig: q73? = null
            var playPrewarmOptions: ec2? = null

            var format = dramerex.w1.FORMAT_DEFAULT
            var impressionType = dramerex.z1.FORMAT_DEFAULT
            var useThirdPartyContainerHeight = false
            var transactionId = ""

            var sourceName = ""
            var sourceInstanceName = ""
            var activeView = ""
            var adNetworkClassName = ""
            var adSourceInstanceId = ""
            var allocationId = ""
            var debugDialogString = ""
            var id = ""
            var requestId = ""
            var qdata = ""
            var backendQueryId = ""
            var validFromTimestamp = ""
            var ruleLineExternalId = ""
            var watermark = ""
            var adapterResponseInfoKey = ""
            var adSourceId = ""
            var bidResponse = ""
            var contentUrl: String? = null
            var parallelKey: String? = null

            var allowPubOwnedAdView = false
            var allowPubRenderedAttribution = false
            var bufferClickUrlAsReadyToPing = false
            var nativeRequiredAssetViewability = false
            var enableLockScreenAd = false
            var forceDisableHardwareAcceleration = false
            var closableAreaDisabled = false
            var collapsible = false
            var customCloseBlocked = false
            var enableOmid = false
            var scrollAware = false
            var renderSerially = false
            var renderTestLabel = false
            var loggingEnabled = false
            var testModeEnabled = false
            var flowControl = false
            var thirdPartyImpressionEnabled = false

            var loadTimeout = Duration.ZERO
            var orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            var adType = dramerex.o8.UNKNOWN

            var hasSlots = false

            var recursiveSignalConfig: wz1? = null

            // A Gson JsonObject holds each key once, so each branch runs at most once per
            // response. Key order does not affect the result because the steps that combine
            // several fields run after the loop. Keys with no branch are passed to mt0.a wrapped
            // in t1_2 and otherwise ignored.
            for (entry in root.entrySet()) {
                val key = entry.key
                val value = entry.value
                when (key) {
                    "data" ->
                        data = value.asJsonObject

                    "enable_lock_screen_ad" ->
                        enableLockScreenAd = value.asBoolean

                    "orientation" ->
                        orientation = parseOrientation(value.asString)

                    "showable_impression_type" ->
                        impressionType = ShowableImpressionTypes.fromValue(value.asInt)

                    "extras" ->
                        extras = value.asJsonObject

                    "adapter_response_info_key" ->
                        adapterResponseInfoKey = value.asString

                    "id" -> id = value.asString

                    "allocation_id" ->
                        allocationId = value.asString

                    "transaction_id" ->
                        transactionId = value.asString

                    "adapter_only_third_party_impression" ->
                        thirdPartyImpressionEnabled = value.asBoolean

                    "use_third_party_container_height" ->
                        useThirdPartyContainerHeight = value.asBoolean

                    "watermark" -> watermark = value.asString

                    "presentation_error_timeout_ms" -> {
                        // Milliseconds arrive as a JSON int; for example, 5000 becomes a 5-second
                        // Duration. The render and post-click durations below use the same
                        // conversion.
                        presentationTimeout = value.asInt.toDuration(DurationUnit.MILLISECONDS)
                    }

                    "valid_from_timestamp" ->
                        validFromTimestamp = value.asString

                    "qdata" -> qdata = value.asString

                    "ad" -> {
                        // hasSlots becomes true only when ii1.e finds "slots" on ad!!.d and the
                        // result has a size above zero; a null at either step leaves it false. The
                        // !! throws if buildAdData returned null, and the catch below turns that
                        // into a null result.
                        ad = AdResponseParser.buildAdData(value.asJsonObject, deferred)
                        hasSlots = ad!!.d?.let { adData -> ii1.e(adData, "slots") }?.let { slots ->
                            (slots.size() > 0)
                        } ?: false
                    }

                    "recursive_signal_collection" -> recursiveSignalCollection = value.asJsonArray
                    "request_id" -> requestId = value.asString

                    "ad_sizes" -> {
                        for (size in value.asJsonArray) {
                            // Sizes that parseAdSize returns as null are skipped, so adSizes can
                            // be shorter than the JSON array. A non-object element throws from
                            // asJsonObject and fails the parse.
                            ResponseFieldParser.parseAdSize(size.asJsonObject)?.let(adSizes::add)
                        }
                    }

                    "post_click_lifecycle_monitoring_duration_ms" ->
                        postClickLifecycleDurationMs =
                            value.asInt.toDuration(DurationUnit.MILLISECONDS)

                    "is_collapsible" -> collapsible = value.asBoolean

                    "debug_signals" -> debugSignals = value.asJsonObject
                    "recursive_request_parameters" ->
                        recursiveRequestParameters = value.asJsonObject

                    "force_disable_hardware_acceleration" ->
                        forceDisableHardwareAcceleration = value.asBoolean

                    "parallel_key" -> parallelKey = value.asString
                    "render_timeout_ms" ->
                        loadTimeout = value.asInt.toDuration(DurationUnit.MILLISECONDS)

                    "is_closable_area_disabled" ->
                        closableAreaDisabled = value.asBoolean

                    "test_mode_enabled" -> testModeEnabled = value.asBoolean
                    "allow_pub_owned_ad_view" ->
                        allowPubOwnedAdView = value.asBoolean

                    "render_test_label" ->
                        renderTestLabel = value.asBoolean

                    "rule_line_external_id" ->
                        ruleLineExternalId = value.asString

                    "impression_type" -> format = ImpressionTypes.fromValue(value.asInt)
                    "response_info_extras_override" ->
                        responseInfoExtrasOverride = ii1.a(value) ?: JsonObject()

                    "analytics_event_name_to_parameters_map" ->
                        analyticsEventNameToParametersMap = ii1.b(value.asJsonObject)

                    "is_analytics_logging_enabled" ->
                        loggingEnabled = value.asBoolean

                    "enable_omid" ->
                        enableOmid = value.asBoolean

                    "allow_pub_rendered_attribution" ->
                        allowPubRenderedAttribution = value.asBoolean

                    "is_scroll_aware" ->
                        scrollAware = value.asBoolean

                    "native_required_asset_viewability" ->
                        nativeRequiredAssetViewability = value.asBoolean

                    "buffer_click_url_as_ready_to_ping" ->
                        bufferClickUrlAsReadyToPing = value.asBoolean

                    "rtb_native_required_assets" ->
                        rtbNativeRequiredAssets = value.asJsonObject

                    "bid_response" -> bidResponse = value.asString
                    "flow_control" ->
                        flowControl = value.asBoolean

                    "container_sizes" -> {
                        for (size in value.asJsonArray) {
                            ResponseFieldParser.parseAdSize(size.asJsonObject)?.let(containerSizes::add)
                        }
                    }

                    "active_view" -> activeView = value.toString()
                    "ad_type" -> adType = AdTypes.fromName(
                        value
                            .asString
                            .uppercase()
                    )

                    "content_url" -> contentUrl = value.asString
                    "is_custom_close_blocked" ->
                        customCloseBlocked = value.asBoolean

                    "debug_dialog_string" ->
                        debugDialogString = value.asString

                    "renderers" -> {
                        // Renderer entries are kept as plain strings in array order.
                        value.asJsonArray.parseStringArray(renderConfigs)
                    }

                    "render_serially" -> {
                        renderSerially = value.asBoolean
                    }

                    "preload_sort_type" ->
                        sortStrategy = PreloadSortTypes.fromValue(value.asInt)

                    "offline_ad_config" ->
                        offlineAdConfig = AdErrorFactory.parseOfflineAdConfig(value.asJsonObject)

                    "swipeable_interstitial_ad_config" ->
                        swipeableInterstitialAdConfig =
                            AdResponseParser.parseVideoConfig(value.asJsonObject)

                    "preload_sort_value" ->
                        sortValue = value.asDouble

                    "backend_query_id" ->
                        backendQueryId = value.asString

                    "rewards" -> rewards = ResponseFieldParser.parseRewards(value)
                    "ad_network_class_name" ->
                        adNetworkClassName = value.asString

                    "ad_event_value" ->
                        eventValue = AdResponseParser.parseAdValue(value.asJsonObject)

                    "ad_source_id" -> adSourceId = value.asString
                    "ad_source_instance_id" ->
                        adSourceInstanceId = value.asString

                    "ad_source_name" -> sourceName = value.asString
                    "ad_source_instance_name" ->
                        sourceInstanceName = value.asString

                    "adapters" ->
                        value
                            .asJsonArray
                            .parseStringArray(adapters)

                    "video_reward_urls" ->
                        value
                            .asJsonArray
                            .parseUriArray(videoRewardUrls)

                    "video_complete_urls" ->
                        value
                            .asJsonArray
                            .parseUriArray(videoCompleteUrls)

                    "video_start_urls" ->
                        value
                            .asJsonArray
                            .parseUriArray(videoStartUrls)

                    "cache_hit_urls" ->
                        value
                            .asJsonArray
                            .parseUriArray(cacheHitUrls)

                    "ad_load_urls" ->
                        value
                            .asJsonArray
                            .parseUriArray(adLoadUrls)

                    "presentation_urls" ->
                        value
                            .asJsonArray
                            .parseUriArray(presentationUrls)

                    "presentation_error_urls" ->
                        value
                            .asJsonArray
                            .parseUriArray(presentationErrorUrls)

                    "imp_urls" ->
                        value
                            .asJsonArray
                            .parseUriArray(impressionUrls)

                    "safe_browsing" ->
                        safeBrowsing = ResponseFieldParser.parseSafeBrowsing(value.asJsonObject)

                    "network_ping_config" -> {
                        // Resetting first means that a value which is not an object, has no
                        // ping_strategy, or has a non-object ping_strategy leaves
                        // recursiveSignalConfig null. Only an object ping_strategy builds an xz1
                        // from max_attempts, initial_backoff_ms, buffer_after_max_attempts and
                        // backoff_multiplier, with 1, 0 and false passed alongside the first three
                        // keys.
                        recursiveSignalConfig = null
                        if (value.isJsonObject) {
                            if (value.asJsonObject.has("ping_strategy")) {
                                val pingStrategy = value.asJsonObject.get("ping_strategy")
                                if (pingStrategy.isJsonObject) {
                                    val pingStrategyJsonObject = pingStrategy.asJsonObject
                                    recursiveSignalConfig = wz1(
                                        xz1(
                                            ii1.a(
                                                pingStrategyJsonObject,
                                                "max_attempts",
                                                1
                                            ),
                                            ii1.a(
                                                pingStrategyJsonObject,
                                                "initial_backoff_ms",
                                                0
                                            ),
                                            ii1.a(
                                                pingStrategyJsonObject,
                                                "buffer_after_max_attempts",
                                                false
                                            ),
                                            ii1.c(
                                                pingStrategyJsonObject,
                                                "backoff_multiplier"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }

                    "nofill_urls" ->
                        value
                            .asJsonArray
                            .parseUriArray(nofillUrls)

                    "fill_urls" ->
                        value
                            .asJsonArray
                            .parseUriArray(fillUrls)

                    "click_urls" ->
                        value
                            .asJsonArray
                            .parseUriArray(clickUrls)

                    "manual_tracking_urls" ->
                        value
                            .asJsonArray
                            .parseUriArray(manualTrackingUrls)

                    "play_prewarm_options" -> {
                        // Reads enable_prewarming, prefetch_url and
                        // skip_offline_notification_flow, passing false, "" and false alongside
                        // the keys; a non-object value throws from asJsonObject.
                        val optsJsonObject = value.asJsonObject
                        playPrewarmOptions =
                            ec2(
                                ii1.a(
                                    optsJsonObject,
                                    "enable_prewarming",
                                    false
                                ),
                                ii1.a(
                                    optsJsonObject,
                                    "prefetch_url",
                                    ""
                                ),
                                ii1.a(
                                    optsJsonObject,
                                    "skip_offline_notification_flow",
                                    false
                                )
                            )
                    }

                    "omid_settings" -> {
                        val optsJsonObject = value.asJsonObject
                        val omidMediaType = ii1.a(
                            optsJsonObject,
                            "media_type",
                            -1
                        )
                        // A media_type of 0 selects DISPLAY, 1 selects VIDEO, and any other result
                        // of the lookup selects g52.c.
                        val mediaType =
                            if (omidMediaType == 0) g52.DISPLAY
                            else if (omidMediaType == 1) g52.VIDEO
                            else g52.c

                        // Display media gets no impression owner, and every other media type,
                        // including g52.c, gets JAVASCRIPT. For example, media_type 1 gives VIDEO
                        // with JAVASCRIPT, and media_type 0 gives DISPLAY with NONE.
                        var impressionOwner = w62.JAVASCRIPT
                        if (mediaType == g52.DISPLAY) {
                            impressionOwner = w62.NONE
                        }

                        val isServiceEnabled = ii1.a(
                            optsJsonObject,
                            "javascript_session_service_enabled",
                            true
                        )
                        val omidPartnerName = ii1.a(
                            optsJsonObject,
                            "omid_partner_name",
                            ""
                        )
                        val omidHtml = ii1.a(
                            optsJsonObject,
                            "omid_html",
                            ""
                        )

                        omidSettings = h52(
                            mediaType,
                            impressionOwner,
                            isServiceEnabled,
                            omidPartnerName,
                            omidHtml
                        )
                    }

                    else -> mt0.a(dramerex.t1_2(key))
                }
            }

            // This runs after the loop so it sees the final format, ad type and third-party flag
            // whatever the key order. An impression_type equal to THIRD_PARTY_SDK_CALLBACK, or a
            // NATIVE ad_type with adapter_only_third_party_impression set to true, overrides any
            // showable_impression_type from the JSON.
            if (format == dramerex.w1.THIRD_PARTY_SDK_CALLBACK ||
                (adType == dramerex.o8.NATIVE && thirdPartyImpressionEnabled)
            ) {
                impressionType = dramerex.z1.THIRD_PARTY_SDK_CALLBACK
            }

            // Adapter names are resolved against the final data object, which is why this waits
            // until every key has been seen; each name contained in a2_2.D0 is replaced by data's
            // class_name when that reads as a string.
            adapters.replaceAll { adapter -> getClassNameOrDefault(data, adapter) }

            // analyticsEventNameToParametersMap starts as Bundle.EMPTY and becomes null only if
            // ii1.b returns null; the !! in the argument list then throws, and the catch returns
            // null.
            return dramerex.a2_2(
                activeView,
                adapters,
                data,
                adapterResponseInfoKey,
                adLoadUrls,
                adNetworkClassName,
                adSizes,
                sourceName,
                adSourceId,
                sourceInstanceName,
                adSourceInstanceId,
                adType,
                eventValue,
                allocationId,
                allowPubOwnedAdView,
                allowPubRenderedAttribution,
                analyticsEventNameToParametersMap!!,
                bidResponse,
                bufferClickUrlAsReadyToPing,
                cacheHitUrls,
                nativeRequiredAssetViewability,
                clickUrls,
                rootVer,
                contentUrl,
                containerSizes,
                debugDialogString,
                debugSignals,
                enableLockScreenAd,
                extras,
                fillUrls,
                forceDisableHardwareAcceleration,
                id,
                format,
                impressionUrls,
                ad,
                requestId,
                orientation,
                closableAreaDisabled,
                collapsible,
                customCloseBlocked,
                enableOmid,
                scrollAware,
                manualTrackingUrls,
                nofillUrls,
                omidSettings,
                parallelKey,
                presentationUrls,
                presentationTimeout,
                presentationErrorUrls,
                qdata,
                recursiveRequestParameters,
                recursiveSignalCollection,
                renderConfigs,
                renderSerially,
                renderTestLabel,
                loadTimeout,
                backendQueryId,
                videoRewardUrls,
                transactionId,
                validFromTimestamp,
                videoCompleteUrls,
                videoStartUrls,
                rewards,
                rtbNativeRequiredAssets,
                ruleLineExternalId,
                safeBrowsing,
                loggingEnabled,
                impressionType,
                testModeEnabled,
                useThirdPartyContainerHeight,
                watermark,
                offlineAdConfig,
                swipeableInterstitialAdConfig,
                playPrewarmOptions,
                recursiveSignalConfig,
                sortValue,
                sortStrategy,
                hasSlots,
                flowControl,
                postClickLifecycleDurationMs,
                responseInfoExtrasOverride,
                0
            )

        } catch (ex: Exception) {
            // Adds the exception message, or the class name when the message is null, to the
            // messages of the value AdErrorFactory.create builds from the exception; the caller
            // sees only null.
            AdErrorFactory
                .create(ex, ex)
                .messages
                .add(ex.message ?: ex::class.java.name)
            return null
        }
    }

    /**
     * Fluid sizes have no fixed dimensions, so they are measured as 320x50 dp and tagged
     * FLUID_RECTANGLE with true as the extra argument. Every other size keeps its own width and
     * height and is tagged FIXED_RECTANGLE.
     */
    @JvmStatic
    fun createBannerSize(context: Context, adSize: AdSize): tm3 {
        val isFluid = adSize.isFluid
        var width = adSize.width
        var height = adSize.height

        // fluid sizes are measured as a 320x50 banner
        if (isFluid) {
            width = 320
            height = 50
        }

        val metrics = context.resources.displayMetrics

        // applyDimension multiplies dp by the display density, and toInt truncates the result. At
        // density 2.0, 320x50 becomes 640x100 px; at density 0.75, a 50 dp height gives 37.5,
        // which truncates to 37 px.
        val adSizeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            width
                .toFloat(),
            metrics)
            .toInt()

        val adSizeHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            height
                .toFloat(),
            metrics)
            .toInt()

        if (isFluid) {
            return tm3(
                sm3.FLUID_RECTANGLE,
                adSizeWidth,
                adSizeHeight,
                true
            )
        }
        else {
            return tm3(
                sm3.FIXED_RECTANGLE,
                adSizeWidth,
                adSizeHeight
            )
        }
    }

    // locates the ZIP end of central directory record and returns it with its offset in the file
    @JvmStatic fun findZipEndRecord(
        file: RandomAccessFile,
        maxCommentSize: Int
    ): Pair<ByteBuffer, Long>? {

        // The end record's comment-length field is 16 bits, so a limit above 65535 could never
        // match and a negative one has no meaning; both are reported and rejected.
        if (maxCommentSize !in 0..0xffff) {
            Logger.report(
                "maxCommentSize: $maxCommentSize"
            )
            return null
        }
        val fileLength = file.length()
        // 22 bytes is the size of an end record with an empty comment, so a shorter file cannot
        // contain one.
        if (fileLength < 22) return null

        // Reads the fixed 22-byte record plus at most maxCommentSize bytes of comment, clipped to
        // the file size. For example, a 100-byte file with a limit of 65535 reads all 100 bytes
        // from offset 0, and a 1,000,000-byte file reads 65557 bytes from offset 934443.
        val readSize = minOf(fileLength - 22, maxCommentSize.toLong()).toInt() + 22

        val buffer = ByteBuffer.allocate(readSize).order(ByteOrder.LITTLE_ENDIAN)

        // capacity equals readSize, so recordStart is the file offset of the first byte read; it
        // is used later to turn a buffer index into a file offset.
        val recordStart = fileLength - buffer.capacity()
        file.seek(recordStart)
        file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity())

        if (buffer.order() !== ByteOrder.LITTLE_ENDIAN) {
            Logger.report(
                "ByteBuffer byte order must be little endian"
            )
            return null
        }
        // Start the record from the start of the signature
        val signatureStart = findEOCDSignature(buffer)
        // With no match, the file is treated as having no end record. Otherwise position is set
        // through the Buffer type, so the call links to a method that every Java runtime has.
        // slice then starts at the signature and runs to the end of the bytes read, covering the
        // record and its comment. A slice does not inherit byte order, so little-endian is set
        // again.
        if (signatureStart == -1) {
            return null
        }
        (buffer as Buffer).position(signatureStart)
        // slice read from this buffer to build the view for the record
        val zipEOCDView = buffer
            .slice()
            .order(ByteOrder.LITTLE_ENDIAN)
        // The second element is the absolute file offset of the signature. In the earlier example,
        // recordStart 934443 plus a match at index 65535 gives 999978, which is 22 bytes before
        // the end of a file with an empty comment.
        return Pair.create<ByteBuffer, Long> (zipEOCDView, recordStart + signatureStart)
    }

    /**
     * Tries comment length 0 first and moves backwards, accepting the first index where the 4
     * bytes equal the end-record signature and the record's own comment-length field equals the
     * bytes left after the record. Requiring that match rejects signature-like bytes that merely
     * sit inside a comment. For example, with capacity 30, index 8 needs a comment length of 0 and
     * index 5 needs 3.
     */
    private fun findEOCDSignature(buffer: ByteBuffer): Int {
        val capacity = buffer.capacity()
        if (capacity < 22) {
            return -1
        }

        // the signature starts at this position if the commentLength is 0
        val signatureStart = capacity - 22


        // the max commentLength can be 0xFFFF
        val maxCommentLength = minOf(signatureStart,
            0xffff)

        // try every comment length from 0 to maxCommentLength inclusive
        for (commentLength in 0..maxCommentLength) {
            // getInt and getShort take absolute indexes, so the scan never moves the buffer
            // position. The buffer must already be little-endian for the signature and the length
            // to compare correctly.
            val eocdPosition = signatureStart - commentLength
            val signature = buffer.getInt(eocdPosition)
            if (signature == 0x06054b50) {
                // The mask turns the signed short into the range 0..65535, so a 40000-byte comment
                // is not read as a negative length.
                val recordCommentLength = buffer.getShort(eocdPosition + 20).toInt() and 0xffff
                if (recordCommentLength == commentLength) {
                    return eocdPosition
                }
            }
        }
        return -1
    }

    @JvmStatic
    fun createNestedFile(
        folderName: String?,
        root: File,
        fileName: String?
    ): File? {
        // TextUtils.isEmpty treats null and "" alike, so either missing name returns null before
        // any directory is touched. Otherwise the folder under root is created if absent, and the
        // returned File names root/folderName/fileName; the file itself is not created here.
        val isEmptyFolderName = TextUtils.isEmpty(folderName)
        val isEmptyFileName = TextUtils.isEmpty(fileName)
        if (isEmptyFolderName || isEmptyFileName) {
            return null
        }
        var folder: File? = null
        if (!TextUtils.isEmpty(folderName)) {
            folder = File(root, folderName)
            ensureDirectory(folder, false)
        }
        return File(folder, fileName)
    }

    /**
     * For names contained in a2_2.D0, root's class_name string replaces the name. A missing key
     * makes get return null and the call throw, and a non-string value throws from asString; both
     * fall back to the original name. All other names are returned unchanged.
     */
    @JvmStatic
    fun getClassNameOrDefault(
        root: JsonObject,
        adType: String
    ): String =
        if (dramerex.a2_2.D0.contains(adType)) {
            try {
                root.get("class_name")
                    .asString
            }
            catch (e: Exception) {
                adType
            }
        }
        else {
            adType
        }

    /**
     * Creates the directory and any missing parents. With ensureFileType true, a plain file
     * already at that path is deleted first so that mkdirs can put a directory there; with false,
     * an existing entry is left as it is.
     */
    @JvmStatic fun ensureDirectory(
        directory: File,
        ensureFileType: Boolean
    ) {
        if (ensureFileType && directory.exists() && !directory.isDirectory) {
            directory.delete()
        }
        if (!directory.exists()) {
            directory.mkdirs()
        }
    }

    /**
     * Wraps Context.checkSelfPermission for the app's own grants; each of the three network and
     * telephony readers above calls it before touching a system service.
     */
    @JvmStatic fun hasPermission(context: Context, permissionName: String): Boolean {
        return context.checkSelfPermission(permissionName) ==
                PackageManager.PERMISSION_GRANTED
    }
    /**
     * When value is null, reports the class's canonical name through Preconditions2; otherwise
     * does nothing. canonicalName is null for local and anonymous classes.
     */
    @JvmStatic fun checkNotNullProvision(
        value: Any?,
        entityType: Class<*>
    ) {
        if (value == null) {
            Preconditions2.reportNullProvision(entityType.canonicalName)
        }
    }

    /**
     * Performs the same null check for a method result and reports through ProvisionLogger with a
     * fixed message that carries no type name.
     */
    @JvmStatic fun checkNotNullReturn(value: Any?) {
        if (value == null) {
            ProvisionLogger.report("Cannot return null from a non- @Provides method")
        }
    }

    /**
     * Returns true for a path that does not exist, so deleting twice succeeds. For a plain file,
     * listFiles returns null, so only the file itself is deleted.
     */
    @JvmStatic
    fun deleteRecursively(file: File):
       Boolean = if (!file.exists()) true else {
        var success = true
        val children = file.listFiles()
        // deleteRecursively(child) comes before && success, so one child's failure does not stop
        // the rest from being attempted; the flag simply stays false. For example, if child a
        // fails, child b is still deleted and the result is false.
        children?.forEach { child ->
            success = child != null && deleteRecursively(child) && success
        }
        // delete runs before success is checked, so removing this entry is still attempted after a
        // child failure. The result is true only if this entry and every child were removed.
        file.delete() && success
    }

    /**
     * Opening with FileOutputStream truncates the file and then writes bytes. Any IOException from
     * opening, writing or flushing returns false; otherwise the method returns true.
     */
    @JvmStatic
    fun writeBytesToFile(
        file: File,
        bytes: ByteArray
    ): Boolean {
        var os: FileOutputStream? = null
        try {
            os = FileOutputStream(file)
            // On API 34 and above, the file is marked read-only after the stream is already open;
            // the open descriptor keeps its write access, so the write below still goes through.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                file.setReadOnly()
            }
            os.write(bytes)
            os.flush()
        } catch (e: IOException) {
            return false
        } finally {
            // Runs on both paths, including when the constructor threw and os is still null.
            IOUtils.closeQuietly(os)
        }
        return true
    }

    /**
     * Reads the keep-alive time from flags under "gad:thread_keep_alive_time", with a 10-second
     * Duration passed alongside, then sets both the core and maximum pool sizes to maxThreads.
     */
    @JvmStatic
    fun configureThreadPool(
        executor: ThreadPoolExecutor,
        maxThreads: Int,
        flags: hq0
    ) {
        val defaultKeepAliveTime = 10.toDuration(DurationUnit.SECONDS)
        // The flag result is cast to Duration and taken in whole milliseconds, so 10 seconds
        // becomes 10000 ms and fractions of a millisecond are dropped.
        executor.setKeepAliveTime(
            (flags.a("gad:thread_keep_alive_time", defaultKeepAliveTime, do_.j) as Duration)
                .inWholeMilliseconds,
            TimeUnit.MILLISECONDS
        )
        // ThreadPoolExecutor throws IllegalArgumentException whenever core would exceed max, so
        // the order depends on direction. Growing from 4 to 8 raises the max first and then the
        // core.
        if (maxThreads > executor.getMaximumPoolSize()) {
            executor.setMaximumPoolSize(maxThreads)
            executor.setCorePoolSize(maxThreads)
            return
        }
        // Reached when maxThreads is not above the current maximum, including when it is equal.
        // Shrinking from 4 to 2 lowers the core first, which keeps core no larger than max at
        // every step.
        executor.setCorePoolSize(maxThreads)
        executor.setMaximumPoolSize(maxThreads)
    }
}
