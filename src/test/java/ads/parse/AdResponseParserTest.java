/*
 * Tests the static helpers of AdResponseParser under Robolectric: the response, ad-value,
 * paid-event, ad-data, video and native-ad parsers, the signal readers, the consent and publisher
 * flag configs, and the two ad loads. Most tests feed single-quoted JSON through Gson and compare
 * result fields as lists, so one assertion shows every mismatch. Errors are counted in the static
 * AdErrorFactory.records, which is cleared before each count that is checked.
 */
package ads.parse;

import static ads.parse.AdResponseParser.*;
import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.*;
import com.google.common.reflect.z_2;
import com.google.gson.*;

import dramerex.*;

import java.util.*;
import java.util.concurrent.*;

import kotlin.coroutines.*;
import kotlinx.coroutines.*;
import kotlinx.coroutines.channels.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AdResponseParserTest {
  /**
   * Gson reads the single-quoted text, and getAsJsonObject throws if the text is not a JSON
   * object.
   */
  private static JsonObject json(String text) {
    return JsonParser.parseString(text).getAsJsonObject();
  }

  @Test
  public void parseAdResponsePlacesEveryField() {
    // Every known key plus one unrecognized key, 'unknown', which must not stop the parse.
    gv r = parseAdResponse(json("{'adapter_response_replacement_key':'k',"
        + "'adRequestPostBody':'post','adRequestUrl':'https://req','adResponseBody':'body',"
        + "'adResponseHeaders':{'h':1},'bidding_data':'{bid:2}',"
        + "'public_error':{'code':3,'description':'no fill'},'gws_query_id':'q',"
        + "'inspector_ad_transaction_extras':'{x:true}','is_idless':true,'latency':42,"
        + "'max_parallel_renderers':4,'nofill_urls':['https://a/1','https://a/2'],"
        + "'refresh_interval':30,'refresh_load_delay_time_interval':5,'response_code':200,"
        + "'response_info_extras':{'e':'v'},'analytics_query_ad_event_id':'ev',"
        + "'is_persistent_ad_enabled':true,'unknown':[1]}"));
    // publicError keeps the description in a and the code in b, and latency comes back as the long
    // 42.
    assertEquals(Arrays.asList("k", "post", "https://req", "body", "no fill", 3, "q", true, 42L, 4, 200, "ev", true),
        Arrays.asList(r.adapterResponseReplacementKey, r.adRequestPostBody, r.adRequestUrl, r.adResponseBody,
            r.publicError.a, r.publicError.b, r.gwsQueryId, r.isIdless, r.latency, r.maxParallelRenderers,
            r.responseCode, r.analyticsQueryAdEventId, r.isPersistentAdEnabled));
    // bidding_data and inspector_ad_transaction_extras arrive as JSON text and are parsed into
    // objects, while the headers and response_info_extras are already objects.
    assertEquals(Arrays.asList(json("{'h':1}"), json("{'bid':2}"), json("{'x':true}"), json("{'e':'v'}")),
        Arrays.asList(r.adResponseHeaders, r.biddingData, r.inspectorAdTransactionExtras, r.responseInfoExtras));
    assertEquals(Arrays.asList(Uri.parse("https://a/1"), Uri.parse("https://a/2")), r.nofillUrls);
    // Both refresh fields must equal z_2.z0 of 30 and of 5 seconds.
    assertEquals(Arrays.asList(z_2.z0(30, TimeUnitCompat.SECONDS), z_2.z0(5, TimeUnitCompat.SECONDS)),
        Arrays.asList(r.refreshInterval, r.refreshLoadDelay));
  }

  @Test
  public void parseAdResponseDefaultsAndBadEmbeddedValues() {
    // A null input still gives a result with defaults: one parallel renderer, empty bidding data
    // and a one-second refresh load delay.
    gv d = parseAdResponse(null);
    assertEquals(1, d.maxParallelRenderers);
    assertEquals(new JsonObject(), d.biddingData);
    assertEquals(z_2.z0(1, TimeUnitCompat.SECONDS), d.refreshLoadDelay);
    AdErrorFactory.records.clear();
    // A public_error without a description, unreadable bidding_data and an empty-string headers
    // value together add two error records, yet a result is still returned.
    gv r = parseAdResponse(json("{'public_error':{'code':3},'bidding_data':'{not json','adResponseHeaders':''}"));
    assertNull(r.publicError);
    assertEquals(new JsonObject(), r.biddingData);
    assertEquals(2, AdErrorFactory.records.size());
    assertFalse(AdErrorFactory.records.get(0).messages.isEmpty());
    // An explicit JSON null for public_error also gives null, without throwing.
    assertNull(parseAdResponse(json("{'public_error':null}")).publicError);
  }

  @Test
  public void parseAdValueAndPaidEvent() {
    // For ONE_PIXEL the value 2500 is stored as 2, while the CPM case below keeps 2500 unchanged.
    i9 onePixel = parseAdValue(json("{'type':'ONE_PIXEL','precision':'PRECISE','currency':'USD','value':2500}"));
    assertEquals(Arrays.asList(k9.ONE_PIXEL, 2L, PrecisionType.PRECISE, "USD"),
        Arrays.asList(onePixel.a, onePixel.b, onePixel.c, onePixel.d));
    // A missing currency does not reject the value.
    i9 cpm = parseAdValue(json("{'type':'CPM','precision':'ESTIMATED','value':2500}"));
    assertSame(k9.CPM, cpm.a);
    assertEquals(2500L, cpm.b);
    // An unknown type falls back to k9.d and an unknown precision to UNKNOWN, and no value is
    // needed.
    i9 unknown = parseAdValue(json("{'type':'CPX','precision':'EXACT'}"));
    assertTrue(unknown.a == k9.d && unknown.c == PrecisionType.UNKNOWN);

    // Paid events use number codes: type_num 1 maps to CPC, precision_num 2 to PUBLISHER_PROVIDED,
    // and 1 to ESTIMATED.
    i9 paid = parsePaidEvent(json("{'type_num':1,'value':7,'precision_num':2,'currency':'EUR'}"));
    assertSame(k9.CPC, paid.a);
    assertSame(PrecisionType.PUBLISHER_PROVIDED, paid.c);
    // An empty currency string is accepted.
    assertSame(PrecisionType.ESTIMATED, parsePaidEvent(
        json("{'type_num':3,'value':1,'precision_num':1,'currency':''}")).c);
    AdErrorFactory.records.clear();
    // Without any currency a paid event becomes null and records one error with one message.
    assertNull(parsePaidEvent(json("{'type_num':1,'value':7,'precision_num':2}")));
    assertEquals(1, AdErrorFactory.records.get(0).messages.size());
  }

  @Test
  public void buildAdDataAndVideoConfig() {
    Deferred<Object> deferred = CompletableDeferredKt.CompletableDeferred((Object) "ad");
    JsonObject adJson = json("{'ads':[{'ad_mid':'m1'}],'slots':[{'ads':[{'ad_mid':'s1'}]}]}");
    JsonObject input = json("{'ad_html':'<p>','ad_base_url':'https://base/'}");
    input.add("ad_json", adJson);
    j41 ad = buildAdData(input, deferred);
    // Fields a to f hold the html, the same Deferred, the base URL, the ad_json object itself, the
    // ad_mid of the first ads entry ("m1", not the slot's "s1"), and f, which is true for this
    // input.
    assertEquals(Arrays.asList("<p>", deferred, "https://base/", adJson, "m1", true),
        Arrays.asList(ad.a, ad.b, ad.c, ad.d, ad.e, ad.f));
    // e is empty because the ads entry has no ad_mid, and f is false although a slot exists, since
    // that slot's only ad_mid is blank.
    j41 blank = buildAdData(json("{'ad_json':{'ads':[{}],'slots':[{'ads':[{'ad_mid':' '}]}]}}"), deferred);
    assertEquals("", blank.e);
    assertFalse(blank.f);

    q73 video = parseVideoConfig(json("{'required_screen_hold_sec':3,"
        + "'video_auto_play_start_time':'on_show','url_mapping':{'click_url':'https://c',"
        + "'interaction_types':['tap','swipe']}}"));
    // 'on_show' maps to ex2.ON_SHOW, and interaction_types keeps its order.
    assertEquals(Arrays.asList(3, ex2.ON_SHOW, "https://c", Arrays.asList("tap", "swipe")),
        Arrays.asList(video.a, video.b, video.c, video.d));
    // Without url_mapping the interaction list is empty, not null.
    assertTrue(parseVideoConfig(new JsonObject()).d.isEmpty());
    // An unknown enum name throws with a message that names the enum class and the value, and the
    // IllegalArgumentException from the lookup is its cause.
    Exception bad = assertThrows(Exception.class,
        () -> parseVideoConfig(json("{'video_auto_play_start_time':'later'}")));
    assertEquals("Invalid for value enum dramerex.ex2: later", bad.getMessage());
    assertTrue(bad.getCause() instanceof IllegalArgumentException);
  }

  @Test
  public void buildNativeAdMapsAssets() {
    NativeAdContent ad = new NativeAdContent();
    // Of the two images only the first becomes f, and an image without a URI gets Uri.EMPTY.
    ad.setImages(Arrays.asList(new NativeImage("main", null, 2.0, 10, 20), new NativeImage("b", null, 1, 1, 1)));
    ad.setIcon(new NativeImage("icon", Uri.parse("https://i/icon.png"), 1.0, 5, 6));
    ad.setHeadline("Head");
    ad.setBody("Body");
    ad.setCallToAction("Install");
    ad.setHasVideoContent(true);
    Bundle extras = new Bundle();
    ad.setExtras(extras);
    Object media = new Object();
    ad.setMediaContent(media);
    oq1 out = buildNativeAd(ad, AdChoicesPlacement.TOP_RIGHT);
    assertSame(mq1.NATIVE, out.b_4);
    assertEquals("main", out.f.a);
    assertSame(Uri.EMPTY, out.f.b);
    assertEquals(Uri.parse("https://i/icon.png"), out.g.b);
    // Text assets are keyed by headline, body and call_to_action.
    assertEquals(Map.of("headline", "Head", "body", "Body", "call_to_action", "Install"), out.d);
    // m is set for this full ad and null for the bare one below.
    assertTrue(out.m != null);
    // Extras and media content are checked with assertSame, so they must be the very objects
    // passed in.
    assertSame(extras, out.r);
    assertSame(media, out.s);
    // An empty NativeAdContent gives null image and m fields and an empty text map, and does not
    // throw.
    oq1 bare = buildNativeAd(new NativeAdContent(), AdChoicesPlacement.TOP_RIGHT);
    assertNull(bare.f);
    assertNull(bare.m);
    assertTrue(bare.d.isEmpty());
  }

  @Test
  public void signalSettingsReadFlagsObjectsAndFallbacks() {
    Map<String, String> flags = new HashMap<>();
    // flags is read through flags::get, so later puts into the map change the timeouts returned
    // below.
    hq0 sdkFlags = new hq0(flags::get);
    vu0 seven = new vu0(7);
    JsonObject stored = new JsonObject();
    // A duration stored under key 7 by putSignalDuration is read back from the first object as
    // j43.MEDIUM.a, not the fallback 9.
    putSignalDuration(stored, seven, j43.MEDIUM);
    assertEquals(j43.MEDIUM.a, readSignalLong(stored, new JsonObject(), seven, 9L));
    long oneAndHalf = z_2.A0(1500L, TimeUnitCompat.MILLISECONDS);
    long twoSeconds = z_2.A0(2000L, TimeUnitCompat.MILLISECONDS);
    // With 2000 under "7" in sdkFlags.C the timeout is two seconds. A timeouts flag holding
    // "7":1500 wins, and a flag without key 7 goes back to 2000.
    sdkFlags.C.addProperty("7", 2000);
    assertEquals(twoSeconds, getSignalTimeoutMs(sdkFlags, seven));
    flags.put("gads:signal_source_timeouts_ms", "{'7':1500}");
    assertEquals(oneAndHalf, getSignalTimeoutMs(sdkFlags, seven));
    flags.put("gads:signal_source_timeouts_ms", "{'1':1500}");
    assertEquals(twoSeconds, getSignalTimeoutMs(sdkFlags, seven));

    JsonObject first = json("{'3':true}");
    JsonObject second = json("{'3':false,'4':true,'8':1500}");
    vu0 missing = new vu0(5);
    // Both readers check first and then second: key 3 is true from first although second says
    // false, keys 4 and 8 come from second (1500 meaning 1.5 seconds), and a key in neither gives
    // false or the fallback 9.
    assertTrue(readSignalBoolean(first, second, new vu0(3)));
    assertTrue(readSignalBoolean(first, second, new vu0(4)));
    assertEquals(oneAndHalf, readSignalLong(first, second, new vu0(8), 9L));
    assertFalse(readSignalBoolean(first, second, missing));
    assertEquals(9L, readSignalLong(first, second, missing, 9L));
    // eq.b is static, so it is saved and restored. With fq.DEVELOPMENT a missing signal throws "No
    // default value for signal" instead of using the fallback.
    fq saved = eq.b;
    eq.b = fq.DEVELOPMENT;
    try {
      Exception e = assertThrows(Exception.class, () -> readSignalLong(first, second, missing, 9L));
      assertEquals("No default value for signal: " + missing, e.getMessage());
      assertThrows(Exception.class, () -> readSignalBoolean(first, second, missing));
    } finally {
      eq.b = saved;
    }
  }

  @Test
  public void consentAndPublisherFlags() {
    Map<String, String> flags = new HashMap<>();
    ConsentConfig consent = new ConsentConfig(flags::get);
    // Without flags the built-in consent list has 18 entries, and the first maps
    // IABTCF_AddtlConsent for both keys with type 1.
    JsonArray entries = JsonParser.parseString(consent.getConsentJson()).getAsJsonArray();
    assertEquals(18, entries.size());
    assertEquals(json("{'bk':'IABTCF_AddtlConsent','sk':'IABTCF_AddtlConsent','type':1}"), entries.get(0));
    JsonArray rules = JsonParser.parseString(consent.getFullConsentCheckMap()).getAsJsonArray();
    assertEquals(json("{'consent_key':'IABTCF_gdprApplies','consent_value_match':'1',"
        + "'consent_value_type':1}"), rules.get(1));
    // The evict flag is false until "gads:pc:evict_ad_on_impression" is set to "true".
    PublisherConfig publisher = new PublisherConfig(flags::get);
    assertFalse(publisher.isEvictAdOnImpression());
    flags.put("gads:sp:json_string", "[]");
    flags.put("gads:full_consent_check_map", "[{}]");
    flags.put("gads:pc:evict_ad_on_impression", "true");
    // Once the flags are set, both consent getters return the flag text as it stands, so each
    // getter reads the flags when it is called.
    assertEquals("[]", consent.getConsentJson());
    assertEquals("[{}]", consent.getFullConsentCheckMap());
    assertTrue(publisher.isEvictAdOnImpression());
  }

  @Test
  public void loadAdRefusesThenDeliversNoFill() throws Exception {
    // Before initialization loadAd throws IllegalStateException with the must-initialize message.
    assertEquals("MobileAds.initialize must be called before using the Google Mobile Ads SDK.",
        assertThrows(IllegalStateException.class, () -> loadAd("unit", e -> { })).getMessage());
    // With gt0.b set, both loads return null instead of a channel. It is static, so the finally
    // block resets it.
    gt0.initialize(RuntimeEnvironment.getApplication());
    gt0.b = true;
    try {
      assertNull(loadAd("unit", e -> { }));
      assertNull(loadBannerAd(new BannerAdRequest("unit"), e -> { }, true));
    } finally {
      gt0.b = false;
    }
    // The callbacks may run on other threads, so the errors list is copy-on-write and a latch
    // waits up to 10 seconds for both. Each load reports code 3.
    List<LoadAdError> errors = new CopyOnWriteArrayList<>();
    CountDownLatch done = new CountDownLatch(2);
    Channel ad = loadAd("ad-unit", e -> { errors.add(e); done.countDown(); });
    Channel banner = loadBannerAd(new BannerAdRequest("banner-unit"), e -> { errors.add(e); done.countDown(); }, false);
    assertTrue(done.await(10, TimeUnit.SECONDS));
    assertTrue(errors.get(0).code == 3 && errors.get(1).code == 3);
    List<Object> received = new ArrayList<>();
    // runBlocking and toList drain each channel. Together they must hold exactly the two reported
    // errors and both end closed, so each load sends its error to its channel as well as to the
    // callback and then closes it.
    for (Channel channel : Arrays.asList(ad, banner)) {
      received.addAll((List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
          (scope, cont) -> ChannelsKt.toList(channel, (Continuation) cont)));
    }
    assertEquals(2, received.size());
    assertTrue(received.containsAll(errors));
    assertTrue(ad.isClosedForReceive() && banner.isClosedForReceive());
  }
}
