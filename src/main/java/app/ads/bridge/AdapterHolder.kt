/*
 * AdapterHolder holds one `target` object, fixed by whichever constructor runs, and implements
 * many unrelated interfaces by casting `target` to the type each method needs. Which methods work
 * depends on what was stored. The Int constructor picks a flag, map, handler, state flow or list,
 * and the other constructors take a stream, a plain object or a Field. A method whose expected
 * type does not match `target` throws ClassCastException. Two helpers, the output-device JSON
 * builder and the bid-token callbacks, also read shared objects or forward to SDK callbacks.
 */
package app.ads.bridge

import android.app.Activity
import android.app.UiModeManager
import android.content.res.Configuration
import android.util.Log
import android.util.Pair
import android.view.View
import android.webkit.WebView

import androidx.lifecycle.ViewModelProvider

import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.common.collect.Lists
import com.google.common.io.LineProcessor
import com.google.crypto.tink.config.TinkFlag
import com.ironsource.adqualitysdk.sdk.StringFog
import com.ironsource.adqualitysdk.sdk.exception.u4e36
import com.vungle.ads.BidTokenCallback

import app.state.CacheState
import app.state.DataState
import app.state.FinalState
import app.state.StaleState
import app.state.Uninitialized
import channel.ChannelSource
import checks.Checks
import device.UiModes
import diagnostics.EventLog
import enums.EnumOrdinals
import extras.ExtrasMap
import logging.Logger
import measurement.JsonUtils
import measurement.OutputDeviceSwitchMap
import stream.ByteArrayPool
import stream.PoolLimits
import stream.StreamReader
import text.TextEncoding

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Field
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow

import org.json.JSONException
import org.json.JSONObject

class AdapterHolder : ChannelSource, AdViewParentApi, LineProcessor<Any?>, TinkFlag, WebViewCommandHandler,
        BidResultBuilder, BidTokenCallback, ViewModelProvider.Factory {
    /**
     * Assigned exactly once in each constructor and never reassigned; every method reads it
     * through a cast.
     */
    val target: Any?

    constructor(kind: Int) {
        // Kind 6 backs getValue/setValue and starts false, 8 backs copyBuffer, 12 backs
        // prepareRequest, and 13 backs getState/updateState starting at Uninitialized. Kind 15
        // gives a LinkedHashMap, and any other kind, such as 0, gives an empty ArrayList for
        // processLine/getResult.
        when (kind) {
            6 -> target = AtomicBoolean(false)
            8 -> target = ConcurrentHashMap<Any, Any>()
            12 -> target = ResponseHandler()
            13 -> target = MutableStateFlow<CacheState>(Uninitialized.INSTANCE)
            15 -> target = LinkedHashMap<Any?, Any?>()
            else -> target = Lists.newArrayList<Any>()
        }
    }

    @Suppress("unused")
    constructor(inputStream: InputStream?) {
        // releaseBuffer expects this form, since it reads the reader's backing buffer.
        target = StreamReader(inputStream, TextEncoding.charset)
    }

    @Suppress("unused")
    constructor(target: Any?) {
        this.target = target
    }

    @Suppress("unused")
    constructor(field: Field?) {
        // A null field throws NullPointerException here; making it accessible lets setFieldValue
        // write non-public fields.
        target = field!!.also { it.isAccessible = true }
    }

    companion object {
        const val TAG = "OMIDLIB"
    }

    @Throws(FileNotFoundException::class)
    override fun openChannel(): FileChannel {
        // Needs a File target; a missing file surfaces as FileNotFoundException to the caller.
        return FileInputStream(target as File).channel
    }

    /**
     * Needs an array target and scans every entry; if any entry's `a` equals modelClass, a fresh
     * SavedStateHandlesVM is returned, otherwise an error is reported and null is returned.
     */
    override fun create(modelClass: Class<*>, extras: ExtrasMap): androidx.lifecycle.ViewModel? {
        var viewModel: androidx.lifecycle.SavedStateHandlesVM? = null
        // target must be array of y.c_2
        (target as Array<y.c_2>).forEach {
            if (it.a == modelClass) {
                viewModel = androidx.lifecycle.SavedStateHandlesVM()
            }
        }
        if (viewModel != null) {
            return viewModel
        }
        Logger.reportError("No initializer set for given class " + modelClass.name)
        return null
    }

    /**
     * Requests a token with the given args. Any status other than the SUCCESS instance (compared
     * by identity) throws u4e36 with the response appended. On success it reports the token and
     * returns it paired with extras built from the same args.
     */
    override fun buildBidResult(args: ArrayList<*>?): Any {
        // target must be BidTokenSource
        val tokenSource = target as BidTokenSource
        val bidTokenResponse = tokenSource.requestToken(args)
        if (bidTokenResponse.status !== StatusCode.SUCCESS) {
            val sb = StringBuilder()
            sb.append(StringFog.decrypt("", ""))
            sb.append(bidTokenResponse)
            throw u4e36(sb.toString(), null, tokenSource.component)
        }
        val bidToken = bidTokenResponse.token
        val leadingText = StringFog.decrypt("", "")
        val trailingText = StringFog.decrypt("",
                "")

        tokenSource.reportToken(
            bidTokenResponse,
            leadingText,
            bidToken,
            trailingText
        )

        return Pair(bidToken, tokenSource.buildExtras(args))
    }

    /**
     * Each WebView callback forwards to WebViewBridge, casting view to WebView and activity to
     * Activity; nulls pass through, but a view of another type throws ClassCastException.
     */
    override fun onViewAttached(jsonObject: JSONObject?, view: View?, activity: Any?) {
        (target as WebViewBridge).onViewAttached(jsonObject, view as WebView?, activity as Activity?)
    }

    override fun onViewAction(
            jsonObject: JSONObject?,
            view: View?,
            payload: ActionPayload?,
            activity: Any?
    ) {
        (target as WebViewBridge).onViewAction(jsonObject, view as WebView?, payload, activity as Activity?)
    }

    override fun onWebViewAction(
            jsonObject: JSONObject?,
            webView: WebView?,
            callback: ActionCallback?,
            activity: Any?
    ) {
        (target as WebViewBridge).onWebViewAction(jsonObject, webView, callback, activity as Activity?)
    }

    override fun onBoundViewAction(
            jsonObject: JSONObject?,
            view: View?,
            callback: ActionCallback?,
            activity: Any?
    ) {
        (target as WebViewBridge).onBoundViewAction(jsonObject, view as WebView?, callback, activity as Activity?)
    }

    /**
     * Returns the same list that processLine fills, not a copy.
     */
    override fun getResult(): Any? {
        return target as ArrayList<*>
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(): Boolean {
        // target must be AtomicBoolean
        return (target as AtomicBoolean).get()
    }

    override fun onViewClicked(jsonObject: JSONObject?, view: View?, activity: Any?) {
        (target as WebViewBridge).onViewClicked(jsonObject, view as WebView?, activity as Activity?)
    }

    override fun onWebViewEvent(jsonObject: JSONObject?, webView: WebView?, activity: Any?) {
        (target as WebViewBridge).onWebViewEvent(jsonObject, webView, activity as Activity?)
    }

    override fun onViewUpdated(jsonObject: JSONObject?, view: View?, activity: Any?) {
        (target as WebViewBridge).onViewUpdated(jsonObject, view as WebView?, activity as Activity?)
    }

    fun createOutputDeviceInfo(view: View?): JSONObject {
        var isOpen = false
        val deviceInfo: JSONObject = JsonUtils.createBounds(0, 0, 0, 0)
        val uiModeManager: UiModeManager? = UiModes.uiModeManager
        // The status is the value `com.google.common.reflect.z_2.c` in television mode, and 2 in
        // any other mode or when no UiModeManager is available.
        val outputDevicesStatus: Int =
            if (uiModeManager != null && uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                com.google.common.reflect.z_2.c
            } else {
                2
            }
        // Only a mapped value of 1 sets noOutputDevice to true; every other mapped value leaves it
        // false.
        when (OutputDeviceSwitchMap.values[EnumOrdinals.ordinal(outputDevicesStatus)]) {
                1 -> isOpen = true
        }
        return try {
            deviceInfo.put("noOutputDevice", isOpen)
            deviceInfo
        } catch (e: JSONException) {
            Log.e(TAG, "Error with setting output device status", e)
            deviceInfo
        }
    }

    override fun onViewRemoved(jsonObject: JSONObject?, view: View?, activity: Any?) {
        (target as WebViewBridge).onViewRemoved(jsonObject, view as WebView?, activity as Activity?)
    }

    fun getState(): CacheState {
        // target must be MutableStateFlow
        return (target as MutableStateFlow<*>).value as CacheState
    }

    /**
     * Hands the reader's backing array back to the shared pool for reuse.
     */
    fun releaseBuffer() {
        // target must be StreamReader
        val reader: StreamReader = target as StreamReader
        val bufferPool: ByteArrayPool = ByteArrayPool.shared
        val array: ByteArray = reader.buffer.array()
        // Locking the pool keeps the size check and the add atomic against other threads releasing
        // buffers.
        synchronized(bufferPool) {
            // The array is kept only if the total stays under the limit. For example, with a limit
            // of 65536, a pool total of 60000 and an 8192-byte array, the sum is 68192, so the
            // array is dropped.
            if (array.size + bufferPool.totalSize < PoolLimits.maxTotalSize) {
                bufferPool.totalSize = bufferPool.totalSize + array.size
                bufferPool.arrays.addLast(array)
            }
        }
    }

    override fun onBidTokenCollected(token: String) {
        Log.d(VungleMediationAdapter.TAG, "Liftoff Monetize bidding token=$token")
        (target as SignalCallbacks).onSuccess(token)
    }

    override fun onBidTokenError(error: String) {
        // Error code 108 and this message are used whatever error text arrives.
        val bidTokenError: AdError = AdError(108,
                "Liftoff Monetize returned an empty bid token.", "com.google.ads.mediation.vungle")

        Log.w(VungleMediationAdapter.TAG, bidTokenError.toString())
        (target as SignalCallbacks).onFailure(bidTokenError)
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        AdView.`access$001`(target as AdView, configuration)
    }

    fun setFieldValue(receiver: Serializable?, value: Any?) {
        // IllegalAccessException is reported and swallowed; other exceptions from set, such as a
        // type mismatch, propagate.
        try {
            (target as Field).set(receiver, value)
        } catch (e: IllegalAccessException) {
            Logger.reportException(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun processLine(line: String): Boolean {
        // target must be ArrayList
        (target as ArrayList<String?>).add(line)
        // Returning true tells the line processor to keep feeding lines.
        return true
    }

    /**
     * A lock-free compare-and-set loop that retries whenever another thread changes the state
     * between the read and the write.
     */
    fun updateState(newState: CacheState) {
        // target must be MutableStateFlow
        val state = target as MutableStateFlow<CacheState>
        do {
            val currentState = state.value
            var updated = currentState
            // Stale or Uninitialized states are always replaced by newState.
            if (updated !is StaleState && updated != Uninitialized.INSTANCE) {
                if (updated !is DataState) {
                    // A final state keeps the cached value.
                    if (updated is FinalState) {
                        // `continue` jumps to the loop condition with updated equal to
                        // currentState, so the CAS writes the same value back and the loop exits
                        // unless the state changed meanwhile.
                        continue
                    }
                    Checks.unreachable()
                    return
                }
                // Older or equal data keeps the cached value.
                if (newState.version <= updated.version) {
                    continue
                }
            }
            updated = newState
        } while (!state.compareAndSet(currentState, updated))
    }

    fun prepareRequest(request: Request, modifiers: List<*>?, returnType: Int): ResponseHandler {
        // target must be ResponseHandler
        val handler = target as ResponseHandler
        handler.fieldFilter = request
        // Clearing the cached value and cached type keeps results from an earlier request from
        // being reused with this one.
        handler.cachedValue = null

        // The handler's state must be an AdConfig, or this cast throws.
        val state = handler.state as AdConfig
        state.modifiers = modifiers
        state.returnType = returnType
        state.requestType = request.javaClass
        state.cachedType = null
        return handler
    }

    @Suppress("UNCHECKED_CAST")
    fun copyBuffer(): ByteArray? {
        // target must be ConcurrentHashMap
        val map = target as ConcurrentHashMap<Int, StoredBytes?>
        // Only key 1 is read.
        val entry = map[1]
        return if (entry != null) {
            val bytes: ByteArray = entry.bytes
            // Copying the bytes, then copying that copy again, gives the caller an array that is
            // independent of the stored one.
            val copyOf: ByteArray = Arrays.copyOf(bytes, bytes.size)
            val copy = ByteArray(copyOf.size)
            System.arraycopy(copyOf, 0, copy, 0, copyOf.size)
            copy
        } else {
            // A missing entry logs event 1 and returns null.
            EventLog.log(1, StringFog.decrypt("", ""))
            null
        }
    }

    override fun setValue(value: Boolean) {
        (target as AtomicBoolean).set(value)
    }
}
