/*
 * Describes a loaded ad response that callers can query for metadata and settings, await through
 * two suspending calls, attach response info to, and release with destroy.
 */
package ads.parse

import dramerex.gd3
import dramerex.sb2
import dramerex.tg2
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.google.gson.JsonObject

public interface AdResponse {
    fun getInfo(): gd3
    suspend fun awaitResult(): Any?
    suspend fun awaitDone()
    fun setResponseInfo(responseInfo: ResponseInfo)
    fun getListener(): dramerex.a2_2
    fun getSettings(): sb2
    fun getParams(): tg2
    fun destroy()
    fun getScore(): Double
    fun getFormat(): String
    fun getExtras(): JsonObject
    fun getResponseInfo(): ResponseInfo
}
