/*
 * Declares the network operations the ads code depends on: sending events, loading and requesting
 * ads, posting requests, fetching or sending to URLs, and registering a listener and a callback.
 * Every operation returns Any, so callers must cast the results.
 */
package ads.parse

import app.ads.bridge.RequestCallback
import dramerex.e01
import dramerex.fs
import dramerex.hc1
import dramerex.j5
import dramerex.mm0
import dramerex.zz1
import java.net.MalformedURLException
import java.net.URL
import kotlin.time.Duration

public interface NetworkClient {

    public fun sendEvent(code: Int, value: Long, handler: j5): Any

    public fun loadAd(ad: e01, duration: Duration?, callback: zz1?): Any

    /**
     * Only duration, map and flag have defaults, so a caller may pass just the ad.
     */
    public suspend fun requestAd(ad: e01, duration: Duration? = null, map: Map<String, Any?>? = null, flag: Boolean = false): Any

    public fun postRequest(request: hc1): Any

    public suspend fun fetchUrl(url: String, map: Map<String, Any?>): Any

    @Throws(MalformedURLException::class)
    public suspend fun sendToUrl(url: URL, body: mm0): Any

    public suspend fun getUrl(url: URL): Any

    @Throws(MalformedURLException::class)
    public suspend fun requestUrl(url: URL, duration: Duration? = null, map: Map<String, Any?>? = null, flag: Boolean = false): Any

    public fun setListener(listener: fs)

    public fun setCallback(callback: RequestCallback)
}
