/*
 * Shows either a web page or a raw HTML string in a fragment. The page's load events drive a
 * progress bar, pull-to-refresh and a toolbar title, and two bridge methods are exposed to page
 * script under "appProxy". initViews binds the views and installs the clients, then initData reads
 * the arguments and starts the load. Three pieces of state are shared. titleStack is filled by
 * onReceivedTitle, read by onPageFinished and popped by goBack. startHost is recorded on the first
 * URL load, and isTrustedPage compares against it to gate both bridge methods. currentUrl is
 * reused on refresh.
 */
package com.galmelix.cmsmobile.ui.fragment.webview

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.baselibrary.utils.MMKVUtils
import com.galmelix.baselibrary.utils.StatusBarUtil
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.ui.fragment.FolderContainerFragment
import com.galmelix.cmsmobile.ui.fragment.SelectMaterialFragment
import com.galmelix.cmsmobile.utils.selector.selector
import com.galmelix.cmsmobile.viewmodel.http.HttpUserLoginViewModel
import com.galmelix.cmsmobile.viewmodel.state.WebViewViewModel
import com.galmelix.cmsmobile.wight.GradientProgressBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import org.json.JSONException
import org.json.JSONObject
import com.blankj.utilcode.util.RegexUtils
import unnamed.WebViewBinding
import unnamed.getString
import unnamed.runOnUIThread
import java.util.LinkedList
import java.util.Locale

class CmsWebViewFragment : MyBaseDatabindingFragment<WebViewBinding, WebViewViewModel>() {

    /**
     * Assigned from the binding in initViews and set back to null in onDestroyView, which is why
     * the callbacks null-check it.
     */
    var wvContent: CmsBridgeWebView? = null
    var wvProgressBar: GradientProgressBar? = null
    private val showDocumentTitle = true
    /**
     * Fixed title from the arguments; when non-empty it wins over every page title.
     */
    private var mTitle: String? = null
    /**
     * Page titles in the order first seen. A title already present is never added twice. The last
     * entry is shown when there is no fixed title, and goBack removes one entry per history step.
     */
    private val titleStack = LinkedList<String>()

    private val loginViewModel: HttpUserLoginViewModel by viewModels()

    private var currentUrl: String? = null

    /**
     * Host of the first URL loaded in initData; it stays null when the content is treated as HTML.
     */
    private var startHost: String? = null

    /**
     * Parses the page's current URL, or an empty string when there is no view, and compares its
     * host with startHost. A page that navigated from host a to host b fails the check.
     */
    private fun isTrustedPage(): Boolean = Uri.parse(wvContent?.url ?: "").host == startHost

    private fun initWebView() {
        wvContent!!.webChromeClient = object : WebChromeClient() {


            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                Log.e("Console", consoleMessage.message())
                return super.onConsoleMessage(consoleMessage)
            }

            // At 100 the bar is filled, then hidden 300 ms later and any refresh is ended. Below
            // 100 the bar is made visible again if a previous load hid it.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (wvProgressBar == null) return
                if (newProgress == 100) {
                    wvProgressBar!!.setCurrentProgress(100f)
                    val handler = Handler()
                    handler.postDelayed({
                        if (wvProgressBar != null) {
                            wvProgressBar!!.visibility = View.INVISIBLE
                            mBinding.refreshLayout.finishRefresh()
                        }
                    }, 300)
                } else {
                    if (View.INVISIBLE == wvProgressBar!!.visibility) {
                        wvProgressBar!!.visibility = View.VISIBLE
                    }
                    wvProgressBar!!.setCurrentProgress(newProgress.toFloat())
                }
            }

            // A title is pushed only if it is new and not a substring of the current URL, so a
            // title equal to the address is skipped. view.url!! throws if the view has no URL.
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                mLogger.error("onReceivedTitle = $title")
                if (showDocumentTitle) {
                    if (!titleStack.contains(title)) {
                        if (!view.url!!.contains(title)) {
                            if (!mTitle.isNullOrEmpty()){
                                mBinding.tvTitle.text = mTitle
                            }
                            titleStack.addLast(title)
                        }
                    }
                }

            }

        }
        wvContent!!.webViewClient = object : WebViewClient() {

            // Nothing changes while the stack is empty; otherwise the fixed title is kept or the
            // newest page title is shown.
            override fun onPageFinished(view: WebView, url: String) {
                mLogger.error("onPageFinished = $url")
                super.onPageFinished(view, url)
                if (showDocumentTitle) {
                    if (titleStack.size > 0) {
                        if (!mTitle.isNullOrEmpty()){
                            mBinding.tvTitle.text = mTitle
                        }else{
                            mBinding.tvTitle.text = titleStack.last
                        }
                    }
                }
            }

            override fun onReceivedSslError(
                webView: WebView,
                sslErrorHandler: SslErrorHandler,
                sslError: SslError
            ) {
                mLogger.error("onReceivedSslError")
                // the default implementation cancels the load
                super.onReceivedSslError(webView, sslErrorHandler, sslError)
            }

            // Returning true blocks the load, so non-http schemes are silently dropped; "https"
            // also passes the prefix test. Allowed URLs are recorded so that refresh reloads the
            // page the user actually reached.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                mLogger.error("shouldOverrideUrlLoading = $url")
                // only http(s) links are loaded in the web view
                return if (!url.lowercase(Locale.getDefault()).startsWith("http")) {
                    true
                } else {
                    if (wvContent != null) {
                        currentUrl = url
                    }
                    false
                }
            }
        }
        // Exposes this fragment's @JavascriptInterface methods to page script under the name
        // "appProxy".
        wvContent?.addJavascriptInterface(this, "appProxy")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cms_webview
    }





    /**
     * Called on a bridge thread, not the UI thread. Missing "code" or "client" fields become empty
     * strings, and malformed JSON throws before any request is made. The host check and the
     * network call run on the UI thread, and a successful login finishes the hosting activity.
     */
    @Throws(JSONException::class)
    @JavascriptInterface
    fun confirmScanLogin(param :String){
        println(param)
        val json = JSONObject(param)
        val code = if(json.has("code")) json.getString("code")else ""
        val client = if(json.has("client")) json.getString("client")else ""
        val params = hashMapOf<String,String>()
        params["code"] = code
        params["client"] = client
        params["appAccessToken"] = MMKVUtils.getInstance().getString("Authorization") ?: ""
        runOnUIThread {
            if (!isTrustedPage()) return@runOnUIThread
            loginViewModel.requestNetLoginByScan(params).observe(this){
                if(it.isSuccess){
                    thisActivity.finish()
                }
            }
        }
    }

    /**
     * The argument is ignored. The stored token is pushed back to the page only when isTrustedPage
     * passes.
     */
    @JavascriptInterface
    fun getAppLoginToken(param :String){
        runOnUIThread {
            if (isTrustedPage()) wvContent?.callHandler(CmsWebViewConstant.Command.RESP_APP_APITOKEN,MMKVUtils.getInstance().getString("Authorization"))
        }
    }

    /**
     * Runs only when arguments exist, and dereferences wvContent with !!, so initViews must
     * already have bound it. An empty URL argument triggers goBack instead of a load. A string
     * that fails the URL pattern is loaded as HTML with no base URL.
     */
    override fun initData() {
        if (arguments != null) {
            currentUrl = requireArguments().getString("FRAGMENT_CONTENT")
            mTitle = requireArguments().getString("FRAGMENT_CONTENT2")
            mViewModel.hideToolbar.value = requireArguments().getBoolean("FRAGMENT_CONTENT3", false)
            // Without the toolbar, status-bar padding is added and long presses are consumed; with
            // the toolbar, pull-to-refresh is turned on.
            if (mViewModel.hideToolbar.value == true) {
                StatusBarUtil.setPaddingSmart(thisActivity, mBinding.rootLayout)
                // consume long clicks on the page
                mBinding.webView.setOnLongClickListener { true }
            } else {
                mBinding.refreshLayout.setEnableRefresh(true)
            }


            if (TextUtils.isEmpty(currentUrl)) {
                goBack()
            } else {

                if (!mTitle.isNullOrEmpty()){
                    mBinding.tvTitle.text = mTitle
                }


                if (RegexUtils.isURL(currentUrl)) {
                    Log.e("url: ", currentUrl!!)
                    startHost = Uri.parse(currentUrl).host
                    wvContent!!.loadUrl(currentUrl!!)
                } else wvContent!!.loadDataWithBaseURL(null, currentUrl!!, "text/html", "utf-8", null)
            }
        }
    }

    /**
     * Request codes chosen by openNetImagePicker: type 0 uses the background code, any other type
     * uses the image code.
     */
    val REQUEST_CODE_SELECT_BACKGROUND = 10001
    val REQUEST_CODE_SELECT_IMAGE = 10002

    override fun initListener() {

        // The listener body is empty, so messages from the bridge view are ignored.
        mBinding.webView.dealwithMessage(object : CmsBridgeWebView.DealwithMessage {
            override fun setMessageListener(msg: String) {


            }
        })
    }
    /**
     * wvContent must be assigned before initWebView, which dereferences it with !!. Refresh
     * reloads currentUrl using the same URL-or-HTML choice as initData, and starts disabled until
     * initData enables it.
     */
    override fun initViews(savedInstanceState: Bundle?) {

        addUIObserve(loginViewModel)

        mBinding.toolbar.navigationIcon = resources.getDrawable(com.galmelix.school_bu.common_work.R.drawable.ic_cms_back)
        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        mBinding.refreshLayout.setOnRefreshListener {
            if (RegexUtils.isURL(currentUrl)) mBinding.webView.loadUrl(currentUrl?:"")
            else mBinding.webView.loadDataWithBaseURL(null, currentUrl?:"", "text/html", "utf-8", null)
        }.setEnableRefresh(false).setEnableLoadMore(false)
        wvContent = mBinding.webView
        wvProgressBar = mBinding.progressBar
        initWebView()
    }

    /**
     * Acts only on the material-selection result code. It reads the returned folder list, which
     * may be null, and only logs it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == SelectMaterialFragment.SELECTMATERIAL_RESULT_CODE) {
            if ( data != null) {
                val bundle: Bundle? = data.extras
                if (null != bundle) {
                    val backList: ArrayList<FolderContainerFragment.Folder>? = bundle.getSerializable("FRAGMENT_RESULT") as ArrayList<FolderContainerFragment.Folder>?



                    mLogger.debug("result = $backList")
                }
            }
        }

    }

    /**
     * System back goes through the web history first, via goBack.
     */
    override fun onBackPressedSupport(): Boolean {
        return goBack()
    }



    /**
     * The toolbar arrow closes the activity outright, skipping web history.
     */
    fun onBackPressed() {
        activity?.finish()
    }

    /**
     * With history, it steps back and drops the newest title, returning true in both branches. For
     * example, [A, B] becomes [A]. Without history, it falls through to the base back handling.
     */
    fun goBack(): Boolean {
        wvContent!!.let {
            if (it.canGoBack()) {
                it.goBack()
                if (showDocumentTitle) {

                    return if (titleStack.size > 0) {
                        titleStack.removeLast()
                        true
                    } else {
                        true
                    }
                }
            }
        }

        return super.onBackPressedSupport()
    }

    /**
     * Destroying the view and clearing the field makes later callbacks and bridge calls see null
     * instead of a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (wvContent != null) {
            wvContent!!.destroy()
            wvContent = null
        }
    }

    /**
     * Opens the media selector limited to one item; both callbacks are empty and the title
     * argument is unused.
     */
    fun openLocalImagePicker(title: String) {
        val activity = activity ?: return
        activity.selector(
            maxNum = 1,
            listener = object :OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                }

                override fun onResult(result: ArrayList<LocalMedia>?) {
                }
            }
        )
    }

    /**
     * Starts the folder picker with one default folder labelled with R.string.all and a screen
     * title that depends on type. The result comes back through onActivityResult.
     */
    fun openNetImagePicker(type: Int) {
        val args =  Bundle().apply {
            val defaultFolderList = arrayListOf<FolderContainerFragment.Folder>()
            defaultFolderList.add(
                FolderContainerFragment.Folder(
                    getString(defaultFolderList,R.string.all),
                    2
                )
            )
            putSerializable("FRAGMENT_CONTENT", defaultFolderList)
            putString("FRAGMENT_CONTENT2", getString(if (type == 0) R.string.select_cover_background else R.string.select_cover_image))
        }
        startContainerActivityForResult(
            FolderContainerFragment::class.java.canonicalName,
            args,
            if (type == 0) REQUEST_CODE_SELECT_BACKGROUND else REQUEST_CODE_SELECT_IMAGE
        )
    }
}
