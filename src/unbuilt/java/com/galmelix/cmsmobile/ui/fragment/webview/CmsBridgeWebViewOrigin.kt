/*
 * Wraps a WebView that loads page content with script, DOM storage, zoom, file access and
 * geolocation enabled, and relays messages between Kotlin and page script. Incoming text arrives
 * through onBackClick on a binder thread and is reposted to the main looper for the
 * DealwithMessage listener. Outgoing calls build a Message, then run dispatchMessage directly when
 * already on the main thread or post it with mHandler. dispatchMessage serializes the Message with
 * Gson, escapes it into a single-quoted script string and evaluates getDataFromNative. The
 * volatile isDeal flag gates incoming text, callHandler and callBackHandler, while the two
 * response methods always send.
 */
package com.galmelix.cmsmobile.ui.fragment.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicLong
import me.jessyan.autosize.AutoSize

class CmsBridgeWebViewOrigin : WebView {
    /**
     * 是否处理请求
     */
    @Volatile
    var isDeal = true
    val TAG = "CmsWebView"
    /**
     * Each constructor runs the settings setup and then assigns mHandler, which has no initializer
     * and must be set on every path.
     */
    constructor(context: Context) : super(context) {
        initCmsWebView()
        mHandler = Handler(Looper.getMainLooper())
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initCmsWebView()
        mHandler = Handler(Looper.getMainLooper())
    }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initCmsWebView()
        mHandler = Handler(Looper.getMainLooper())
    }
    @SuppressLint("SetJavaScriptEnabled")
    private fun initCmsWebView() {
        this.setVerticalScrollBarEnabled(false)
        this.setHorizontalScrollBarEnabled(false)
        // Debugging is only switched on here and never switched off; the setting is static and
        // applies to all WebViews in the process.
        if (0 != (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        this.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        this.settings.allowContentAccess = true //设置允许访问文件数据
        this.settings.savePassword = false
        this.settings.saveFormData = false
        this.settings.javaScriptEnabled = true
        this.settings.builtInZoomControls = true
        //地理定位授权
        val dir = context.getDir("database", Context.MODE_PRIVATE).path
        // Geolocation data is stored under the app's private "database" directory.
        this.settings.geolocationDatabasePath = dir
        this.settings.blockNetworkImage = false
        this.settings.loadWithOverviewMode = true
        this.settings.setSupportZoom(true)
        this.settings.useWideViewPort = true
        this.settings.pluginState = WebSettings.PluginState.ON
        this.settings.allowFileAccess = true
        this.settings.domStorageEnabled = true
        this.settings.setGeolocationEnabled(true)
        this.settings.builtInZoomControls = true
        this.settings.javaScriptCanOpenWindowsAutomatically = true
        this.settings.setDatabaseEnabled(true)
        // No cache is used, so each load goes to the network.
        this.settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        Log.d(TAG, this.settings.userAgentString)
    }
    /**
     * Invoked from page script off the main thread. Nothing happens when no listener is registered
     * or isDeal is false; otherwise the text is posted to the main looper, where the listener is
     * read again with a safe call in case it was removed.
     */
    @JavascriptInterface
    fun onBackClick(message: String) {
        if (dealwithMessage != null && isDeal) {
            mHandler.post {
                baseDealwithMessage(message)
                dealwithMessage?.setMessageListener(message)
            }
        }
    }

    private fun baseDealwithMessage(message: String) {
    }

    /**
     * Shared counter for callback ids; incrementAndGet keeps ids distinct across threads, starting
     * at "android_1".
     */
    private val callbackSeq = AtomicLong()

    fun callBackHandler(handlerName: String?) {
        val m = Message()
        m.setHandlerName(handlerName)
        // Suffix is a per-instance increasing sequence number, e.g. "android_1234".
        m.setCallbackId("android_" + callbackSeq.incrementAndGet())
        // isDeal is read once here; a message already posted is still delivered if the flag flips
        // afterwards.
        if (isDeal) {
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                dispatchMessage(m)
            } else {
                mHandler.post(Runnable { dispatchMessage(m) })
            }
        }
    }

    interface DealwithMessage {
        fun setMessageListener(message: String)
    }

    var dealwithMessage: DealwithMessage? = null
    fun dealwithMessage(dealwithMessage: DealwithMessage?) {
        this.dealwithMessage = dealwithMessage
    }

    /**
     * Sends a handler name plus data, with no callback id.
     */
    fun callHandler(handlerName: String?, data: Any?) {
        val m = Message()
        m.setHandlerName(handlerName)
        m.setData(data)
        if (isDeal) {
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                dispatchMessage(m)
            } else {
                mHandler.post(Runnable { dispatchMessage(m) })
            }
        }
    }

    /**
     * Builds a reply map with "code" 0 for success or -1 for failure and the payload under "data";
     * respId ties the reply to the page's request. No isDeal check applies.
     */
    fun callHandlerBack(success: Boolean, respId: String?, dataMap: Any) {
        val datamap = HashMap<String, Any>()
        datamap["code"] = if (success) 0 else -1
        datamap["data"] = dataMap
        val m = Message()
        m.setResponseID(respId)
        m.setResponseData(datamap)
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            dispatchMessage(m)
        } else {
            mHandler.post(Runnable { dispatchMessage(m) })
        }
    }

    /**
     * Sends the reply data unwrapped.
     */
    fun callHandlerBackStr(respId: String?, data: Any?) {
        val m = Message()
        m.setResponseID(respId)
        m.setResponseData(data)
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            dispatchMessage(m)
        } else {
            mHandler.post(Runnable { dispatchMessage(m) })
        }
    }

    override fun destroy() {
        Log.e(TAG, "destroy destroy")
        // Removes the "mobile" script interface before the underlying WebView is destroyed.
        removeJavascriptInterface("mobile")
        super.destroy()
    }

    override fun setOverScrollMode(mode: Int) {
        super.setOverScrollMode(mode)
        // Throws if the view's context is not an Activity; otherwise the global density conversion
        // is re-applied.
        AutoSize.autoConvertDensityOfGlobal(context as Activity)
    }

    var mHandler: Handler

    /**
     * send message to js
     *
     * @param m
     */
    fun dispatchMessage(m: Message) {
        val messageJson = mGson.toJson(m)
        // Backslashes are escaped before anything else so that the backslashes added by the later
        // replacements are not doubled. Quotes, line breaks, tab, form feed and the U+2028/U+2029
        // line separators are escaped because any of them would end or break the single-quoted
        // script literal.
        val message =
            messageJson.replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\t", "\\t")
                .replace("\u000c", "\\u000c")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029")
        val javascriptCommand = String.format(JS_HANDLE_MESSAGE_FROM_JAVA, message)
        // 必须要在UI线程调用此方法
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            Log.d("javascriptCommand: ", javascriptCommand)
            // The result callback does nothing.
            super.evaluateJavascript(javascriptCommand) { s: String -> }
        } else {
            // Called off the main thread, the message is logged and discarded.
            Log.e(TAG, "WebView在子线程中")
        }
    }

    var mGson = Gson()
    /**
     * The escaped JSON goes between the single quotes, so the page's getDataFromNative receives it
     * as a string.
     */
    val JS_HANDLE_MESSAGE_FROM_JAVA = "javascript:getDataFromNative('%s');"
}
