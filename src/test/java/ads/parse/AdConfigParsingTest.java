/*
 * Runs AdUtils.parseAdResponse on JSON response objects under Robolectric, so Uri and Bundle work
 * on the JVM, and checks the a2_2 it returns field by field. The tests cover a full example
 * response, how the order of keys affects impression types and adapter names, defaults of nested
 * objects, duration and URL fields, logging of unknown keys, and rejection of bad values as
 * counted in AdErrorFactory.records.
 */
package ads.parse;

import static org.junit.Assert.*;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.JsonParser;

import dramerex.*;

import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdConfigParsingTest {
  /**
   * The adapter name that data.class_name replaces when that key is present, as the example
   * response shows. Without class_name it stays as it is.
   */
  private static final String CUSTOM = "com.google.ads.mediation.customevent.CustomEventAdapter";

  /**
   * Gson reads the single-quoted JSON. The parser gets 7 and null as its other arguments, and the
   * example test expects rootVer to equal that 7. A rejected response comes back as null.
   */
  private static a2_2 parse(String json) {
    return AdUtils.parseAdResponse(JsonParser.parseString(json).getAsJsonObject(), 7, null);
  }

  // Kotlin Duration getters have mangled names
  private static String dur(a2_2 c, String getter) throws Exception {
    // Looks for the first public method whose name starts with the getter name and a hyphen, calls
    // it to get the raw long, boxes that into a Duration and returns its text, so 10000 ms reads
    // "10s" and 1500 ms reads "1.5s".
    for (Method m : a2_2.class.getMethods()) {
      if (m.getName().startsWith(getter + "-")) {
        return kotlin.time.Duration.class.getMethod("box-impl", long.class).invoke(null, m.invoke(c)).toString();
      }
    }
    // Reached only when no method matches, so a renamed getter fails the test and names the
    // getter.
    throw new AssertionError(getter);
  }

  @Test
  public void parsesExampleResponse() throws Exception {
    // One response that sets most keys, including the nested omid_settings, ad, ad_event_value,
    // network_ping_config and analytics map that are checked below.
    a2_2 c = parse("{'id':'cfg-1','ad_type':'banner','adapters':['" + CUSTOM + "'],"
        + "'data':{'class_name':'x.HouseEvent','parameter':'top'},'allocation_id':'al',"
        + "'transaction_id':'tx','ad_source_name':'House','ad_source_id':'1001','impression_type':0,"
        + "'showable_impression_type':0,'imp_urls':['https://a/imp','https://b/p'],"
        + "'click_urls':['https://a/click'],'render_timeout_ms':10000,'ad_sizes':[{'width':320,'height':50}],"
        + "'enable_omid':true,'omid_settings':{'media_type':0,'omid_partner_name':'Ex','omid_html':'<s>'},"
        + "'ad':{'ad_html':'<html>','ad_base_url':'https://a/','ad_json':{'ads':[{'ad_mid':'mid-8'}]}},"
        + "'ad_event_value':{'type':'CPM','precision':'ESTIMATED','currency':'USD','value':1250},"
        + "'network_ping_config':{'ping_strategy':{'max_attempts':3,'initial_backoff_ms':500,"
        + "'backoff_multiplier':2.0}},'safe_browsing':{'enabled':true,'url':'https://sb'},"
        + "'analytics_event_name_to_parameters_map':{'ad_load':{'placement':'top','slot':1}},"
        + "'preload_sort_type':0}");
    // Gathers the simple fields into one list so a single assertion shows every mismatch. adapters
    // holds x.HouseEvent in place of CUSTOM, both impression fields stay FORMAT_DEFAULT with
    // impression keys 0, preload_sort_type 0 gives tg2.FIFO, and hasSlots is false because ad_json
    // has only ads.
    assertEquals(Arrays.asList("cfg-1", o8.BANNER, Arrays.asList("x.HouseEvent"), "top", "al", "tx", "House",
        "1001", w1.FORMAT_DEFAULT, z1.FORMAT_DEFAULT, tg2.FIFO, 7, true, false),
        Arrays.asList(c.id, c.adType, c.adapters, c.data.get("parameter").getAsString(), c.allocationId,
            c.transactionId, c.sourceName, c.adSourceId, c.format, c.impressionType, c.sortStrategy,
            c.rootVer, c.enableOmid, c.hasSlots));
    // URL lists keep their JSON order, and each string becomes a Uri.
    assertEquals(Arrays.asList(Uri.parse("https://a/imp"), Uri.parse("https://b/p")), c.impressionUrls);
    assertEquals(Arrays.asList(Uri.parse("https://a/click")), c.clickUrls);
    assertEquals("10s", dur(c, "getLoadTimeout"));
    assertEquals(Arrays.asList(320, 50), Arrays.asList(c.adSizes.get(0).width, c.adSizes.get(0).height));
    // media_type 0 maps to g52.DISPLAY with owner w62.NONE. Compare the omid test, where
    // media_type 1 gives a JAVASCRIPT owner.
    h52 omid = c.omidSettings;
    assertEquals(Arrays.asList(g52.DISPLAY, w62.NONE, true, "Ex", "<s>"), Arrays.asList(omid.mediaType,
        omid.impressionOwner, omid.javascriptSessionServiceEnabled, omid.partnerName, omid.html));
    // c.ad.e takes the ad_mid of the first entry in ad_json.ads.
    assertEquals(Arrays.asList("<html>", "https://a/", "mid-8"), Arrays.asList(c.ad.a, c.ad.c, c.ad.e));
    // The CPM type maps to k9.CPM, and the value 1250 is kept unchanged as a long.
    assertEquals(Arrays.asList(k9.CPM, 1250L, "USD"), Arrays.asList(c.eventValue.a, c.eventValue.b, c.eventValue.d));
    // backoff_multiplier 2.0 comes through as a Double, and bufferAfterMaxAttempts, which the JSON
    // does not set, reads false.
    xz1 ping = c.recursiveSignalConfig.pingStrategy;
    assertEquals(Arrays.asList(3, 500, false, 2.0), Arrays.asList(ping.maxAttempts, ping.initialBackoffMs,
        ping.bufferAfterMaxAttempts, ping.backoffMultiplier));
    assertEquals(Arrays.asList(true, "https://sb"), Arrays.asList(c.safeBrowsing.enabled, c.safeBrowsing.url));
    // The analytics map becomes a Bundle of Bundles, and the whole number 1 is stored as a long,
    // so the test reads it with getLong.
    Bundle adLoad = c.analyticsEventNameToParametersMap.getBundle("ad_load");
    assertEquals("top", adLoad.getString("placement"));
    assertEquals(1L, adLoad.getLong("slot"));
  }

  /**
   * The override from adapter_only_third_party_impression and impression_type has to win no matter
   * where showable_impression_type appears among the keys.
   */
  @Test
  public void thirdPartyImpressionOverrideAppliesAfterAllKeys() {
    // The adapter-only flag comes before showable_impression_type 0 here, yet on a Native ad
    // impressionType still ends as THIRD_PARTY_SDK_CALLBACK.
    a2_2 nativeAd = parse("{'adapter_only_third_party_impression':true,'showable_impression_type':0,'ad_type':'Native'}");
    assertEquals(o8.NATIVE, nativeAd.adType);
    assertEquals(z1.THIRD_PARTY_SDK_CALLBACK, nativeAd.impressionType);
    // impression_type 1 sets format and also forces impressionType, again over a showable value of
    // 0.
    a2_2 sdk = parse("{'impression_type':1,'showable_impression_type':0,'ad_type':'banner'}");
    assertEquals(w1.THIRD_PARTY_SDK_CALLBACK, sdk.format);
    assertEquals(z1.THIRD_PARTY_SDK_CALLBACK, sdk.impressionType);
    // On a banner the adapter-only flag has no effect, and impressionType stays FORMAT_DEFAULT.
    assertEquals(z1.FORMAT_DEFAULT, parse("{'adapter_only_third_party_impression':true,'ad_type':'banner'}").impressionType);
    // showable_impression_type 1 alone is enough for THIRD_PARTY_SDK_CALLBACK.
    assertEquals(z1.THIRD_PARTY_SDK_CALLBACK, parse("{'showable_impression_type':1}").impressionType);
  }

  @Test
  public void adapterClassNameSwapOnlyForListedAdaptersInAnyOrder() {
    String gms = "com.google.android.gms.ads.mediation.customevent.CustomEventAdapter";
    List<String> expected = Arrays.asList("x.Event", "com.other.Adapter");
    // The same keys in both orders must give the same list, with the listed adapter replaced by
    // class_name and the other adapter kept in its place.
    assertEquals(expected, parse("{'adapters':['" + gms + "','com.other.Adapter'],'data':{'class_name':'x.Event'}}").adapters);
    assertEquals(expected, parse("{'data':{'class_name':'x.Event'},'adapters':['" + gms + "','com.other.Adapter']}").adapters);
    // Without data.class_name, CUSTOM stays unchanged.
    assertEquals(Arrays.asList(CUSTOM), parse("{'adapters':['" + CUSTOM + "'],'data':{'parameter':'p'}}").adapters);
  }

  @Test
  public void omidPingAndPrewarmMapping() {
    // Even with omid_settings missing, the result has settings: media type g52.c, owner NONE, the
    // flag false, and an empty partner name and html.
    h52 none = parse("{}").omidSettings;
    assertEquals(Arrays.asList(g52.c, w62.NONE, false, "", ""), Arrays.asList(none.mediaType,
        none.impressionOwner, none.javascriptSessionServiceEnabled, none.partnerName, none.html));
    // media_type 1 gives VIDEO with a JAVASCRIPT owner and the session-service flag on.
    h52 video = parse("{'omid_settings':{'media_type':1}}").omidSettings;
    assertEquals(Arrays.asList(g52.VIDEO, w62.JAVASCRIPT, true),
        Arrays.asList(video.mediaType, video.impressionOwner, video.javascriptSessionServiceEnabled));
    // An unknown media_type 5 falls back to g52.c but still takes the JAVASCRIPT owner that
    // media_type 0 did not get.
    h52 other = parse("{'omid_settings':{'media_type':5}}").omidSettings;
    assertEquals(Arrays.asList(g52.c, w62.JAVASCRIPT), Arrays.asList(other.mediaType, other.impressionOwner));

    // An empty ping_strategy gives one attempt, zero backoff, buffering off and a null multiplier.
    xz1 ping = parse("{'network_ping_config':{'ping_strategy':{}}}").recursiveSignalConfig.pingStrategy;
    assertEquals(Arrays.asList(1, 0, false, null),
        Arrays.asList(ping.maxAttempts, ping.initialBackoffMs, ping.bufferAfterMaxAttempts, ping.backoffMultiplier));
    // A ping_strategy or network_ping_config that is not an object leaves recursiveSignalConfig
    // null, and parse still returns the response instead of rejecting it.
    assertNull(parse("{'network_ping_config':{'ping_strategy':5}}").recursiveSignalConfig);
    assertNull(parse("{'network_ping_config':'x'}").recursiveSignalConfig);

    // skip_offline_notification_flow is not set and reads false.
    ec2 pre = parse("{'play_prewarm_options':{'enable_prewarming':true,'prefetch_url':'https://p'}}").playPrewarmOptions;
    assertEquals(Arrays.asList(true, "https://p", false),
        Arrays.asList(pre.enablePrewarming, pre.prefetchUrl, pre.skipOfflineNotificationFlow));
  }

  @Test
  public void durationsUrlsAndNestedParsers() throws Exception {
    a2_2 c = parse("{'presentation_error_timeout_ms':5000,'post_click_lifecycle_monitoring_duration_ms':1500,"
        + "'video_start_urls':['https://v/2','https://v/1'],'rewards':[{'type':'coins','amount':5}],"
        + "'container_sizes':[{'width':300,'height':250},{'width':1}],'orientation':'portrait',"
        + "'offline_ad_config':{'enabled':true,'notification_text':'t'},"
        + "'ad':{'ad_json':{'slots':[{'ads':[{'ad_mid':'m'}]}]}}}");
    // 5000 ms reads as "5s", and 1500 ms reads as a fractional "1.5s".
    assertEquals("5s", dur(c, "getPresentationTimeout"));
    assertEquals("1.5s", dur(c, "getPostClickLifecycleDurationMs"));
    // video_start_urls keep their given order and are not sorted, so v/2 stays ahead of v/1.
    assertEquals(Arrays.asList(Uri.parse("https://v/2"), Uri.parse("https://v/1")), c.videoStartUrls);
    // rewards takes type and amount from its single array entry, two container_sizes entries with
    // one missing height give a size of 1, portrait maps to SCREEN_ORIENTATION_SENSOR_PORTRAIT,
    // and ad_json.slots makes hasSlots true.
    assertEquals(Arrays.asList("coins", 5, 1, ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, true, "t", true),
        Arrays.asList(c.rewards.type, c.rewards.amount, c.containerSizes.size(), c.orientation,
            c.offlineAdConfig.enabled, c.offlineAdConfig.notificationText, c.hasSlots));
  }

  @Test
  public void unknownKeyIsLoggedAndParsingGoesOn() {
    Logger log = Logger.getLogger("ads");
    List<String> seen = new ArrayList<>();
    Level old = log.getLevel();
    log.setLevel(Level.ALL);
    // The filter adds each message to seen and then returns false, so records are collected but
    // never published. Level ALL keeps records from being dropped before they reach the filter.
    log.setFilter(r -> !seen.add(r.getMessage()));
    try {
      // The unknown key is skipped, and qdata, which comes after it, is still read.
      assertEquals("q", parse("{'mystery_key':1,'qdata':'q'}").qdata);
    } finally {
      // getLogger returns one shared logger for the name, so the filter and level are restored
      // even when the assertion fails.
      log.setFilter(null);
      log.setLevel(old);
    }
    // seen is passed as the failure message, so a failure shows every logged text.
    assertTrue(seen.toString(), seen.stream().anyMatch(m -> m.contains("mystery_key")));
  }

  @Test
  public void badValuesRejectTheResponseAndAreRecorded() {
    // Each input carries one bad value: an unknown enum name or number, an object where a boolean
    // is expected, a null inside a URL list, or an array as a map parameter.
    for (String bad : new String[] {"{'ad_type':'video'}", "{'impression_type':7}",
        "{'showable_impression_type':9}", "{'preload_sort_type':3}", "{'enable_omid':{'on':true}}",
        "{'imp_urls':['https://a',null]}", "{'analytics_event_name_to_parameters_map':{'a':[1]}}"}) {
      // records is static and shared between cases, so it is cleared first and only this case's
      // error is counted.
      AdErrorFactory.records.clear();
      // A bad value makes parse return null and record exactly one error whose first message is
      // not empty.
      assertNull(bad, parse(bad));
      assertEquals(bad, 1, AdErrorFactory.records.size());
      assertFalse(bad, AdErrorFactory.records.get(0).messages.get(0).isEmpty());
    }
  }
}
