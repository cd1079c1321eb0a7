/*
 * Holds one parsed ad config as a set of read-only constructor properties. Nothing is checked,
 * converted or copied, so the JsonObject, Bundle and list arguments stay the same objects the
 * caller passed, and later changes to them show here. Most properties carry @JvmField, so Java
 * reads them as public fields; the three Duration properties have no @JvmField and are read
 * through getters. Properties with a nullable type, such as contentUrl, ad, rewards and
 * offlineAdConfig, may be absent and need a null check. The other properties have non-null Kotlin
 * types, so a null passed from Java fails at construction.
 */
package dramerex

import android.net.Uri
import android.os.Bundle
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.time.Duration

/** One parsed ad config, as AdUtils.parseAdResponse builds it. */
class a2_2(
    @JvmField val activeView: String,
    @JvmField val adapters: List<String>,
    @JvmField val data: JsonObject,
    @JvmField val adapterResponseInfoKey: String,
    @JvmField val adLoadUrls: List<Uri>,
    @JvmField val adNetworkClassName: String,
    @JvmField val adSizes: List<h2>,
    @JvmField val sourceName: String,
    @JvmField val adSourceId: String,
    @JvmField val sourceInstanceName: String,
    @JvmField val adSourceInstanceId: String,
    @JvmField val adType: o8,
    @JvmField val eventValue: i9?,
    @JvmField val allocationId: String,
    @JvmField val allowPubOwnedAdView: Boolean,
    @JvmField val allowPubRenderedAttribution: Boolean,
    @JvmField val analyticsEventNameToParametersMap: Bundle,
    @JvmField val bidResponse: String,
    @JvmField val bufferClickUrlAsReadyToPing: Boolean,
    @JvmField val cacheHitUrls: List<Uri>,
    @JvmField val nativeRequiredAssetViewability: Boolean,
    @JvmField val clickUrls: List<Uri>,
    @JvmField val rootVer: Int,
    @JvmField val contentUrl: String?,
    @JvmField val containerSizes: List<h2>,
    @JvmField val debugDialogString: String,
    @JvmField val debugSignals: JsonObject,
    @JvmField val enableLockScreenAd: Boolean,
    @JvmField val extras: JsonObject,
    @JvmField val fillUrls: List<Uri>,
    @JvmField val forceDisableHardwareAcceleration: Boolean,
    @JvmField val id: String,
    @JvmField val format: w1,
    @JvmField val impressionUrls: List<Uri>,
    @JvmField val ad: j41?,
    @JvmField val requestId: String,
    @JvmField val orientation: Int,
    @JvmField val closableAreaDisabled: Boolean,
    @JvmField val collapsible: Boolean,
    @JvmField val customCloseBlocked: Boolean,
    @JvmField val enableOmid: Boolean,
    @JvmField val scrollAware: Boolean,
    @JvmField val manualTrackingUrls: List<Uri>,
    @JvmField val nofillUrls: List<Uri>,
    @JvmField val omidSettings: h52,
    @JvmField val parallelKey: String?,
    @JvmField val presentationUrls: List<Uri>,
    val presentationTimeout: Duration,
    @JvmField val presentationErrorUrls: List<Uri>,
    @JvmField val qdata: String,
    @JvmField val recursiveRequestParameters: JsonObject,
    @JvmField val recursiveSignalCollection: JsonArray?,
    @JvmField val renderConfigs: List<String>,
    @JvmField val renderSerially: Boolean,
    @JvmField val renderTestLabel: Boolean,
    val loadTimeout: Duration,
    @JvmField val backendQueryId: String,
    @JvmField val videoRewardUrls: List<Uri>,
    @JvmField val transactionId: String,
    @JvmField val validFromTimestamp: String,
    @JvmField val videoCompleteUrls: List<Uri>,
    @JvmField val videoStartUrls: List<Uri>,
    @JvmField val rewards: es2?,
    @JvmField val rtbNativeRequiredAssets: JsonObject,
    @JvmField val ruleLineExternalId: String,
    @JvmField val safeBrowsing: hv2,
    @JvmField val loggingEnabled: Boolean,
    @JvmField val impressionType: z1,
    @JvmField val testModeEnabled: Boolean,
    @JvmField val useThirdPartyContainerHeight: Boolean,
    @JvmField val watermark: String,
    @JvmField val offlineAdConfig: a12?,
    @JvmField val swipeableInterstitialAdConfig: q73?,
    @JvmField val playPrewarmOptions: ec2?,
    @JvmField val recursiveSignalConfig: wz1?,
    @JvmField val sortValue: Double,
    @JvmField val sortStrategy: tg2,
    @JvmField val hasSlots: Boolean,
    @JvmField val flowControl: Boolean,
    val postClickLifecycleDurationMs: Duration,
    @JvmField val responseInfoExtrasOverride: JsonObject,
    /** Always 0 from the parser. */
    @JvmField val tag: Int
) {
    // With @JvmField, Java reads D0 as a static field of a2_2. setOf gives a read-only set, and
    // contains matches only an exact fully qualified name, so an adapter counts only if its name
    // is one of the two listed strings.
    companion object {
        /** Custom-event adapters: the class they load is the one named by data's "class_name". */
        @JvmField
        val D0: Set<String> = setOf(
            "com.google.ads.mediation.customevent.CustomEventAdapter",
            "com.google.android.gms.ads.mediation.customevent.CustomEventAdapter"
        )
    }
}
