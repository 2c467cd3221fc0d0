/*
 * Hosts a web page in a CmsBridgeWebView and acts as its native side for a poster editor. Launch
 * arguments give a URL or raw HTML, an optional fixed title and a toolbar flag; the URL's query
 * also supplies a folder id and an optional poster id. The page calls the @JavascriptInterface
 * methods exposed as "mobile" to report readiness, pick images or templates and upload the result,
 * and the fragment answers through callHandler commands. An upload runs in a fixed order:
 * startProgress shows the popup, startUploadingImg saves and uploads the rendered image, then
 * startUploadingJson saves the poster record. mHandler is shared by the progress-bar hide and the
 * one-minute upload timeout.
 */
package com.galmelix.cmsmobile.ui.fragment.webview

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.utils.StatusBarUtil
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.request.CmsUploadFileRequest
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.db.bean.UploadInfoDB
import com.galmelix.cmsmobile.ui.dialog.PosterProgressPopup
import com.galmelix.cmsmobile.ui.fragment.FolderContainerFragment
import com.galmelix.cmsmobile.ui.fragment.ProgramPublishFragment
import com.galmelix.cmsmobile.ui.fragment.SelectMaterialFragment
import com.galmelix.cmsmobile.upload.BoeUploadManager
import com.galmelix.cmsmobile.upload.aliyun.AliyunTokenHttpViewModel
import com.galmelix.cmsmobile.utils.BitmapConverter
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.utils.selector.selector
import com.galmelix.cmsmobile.viewmodel.http.HttpMaterialListViewModel
import com.galmelix.cmsmobile.viewmodel.state.WebViewViewModel
import com.galmelix.cmsmobile.wight.GradientProgressBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.io.File
import java.util.LinkedList
import java.util.Locale
import java.util.Random
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.CmsPopupHelper
import unnamed.CmsVodUploadClient
import unnamed.UploadCallback
import unnamed.WebViewBinding
import unnamed.fromJson
import unnamed.getString
import unnamed.isURL
import unnamed.runOnUIThread
import unnamed.toJson

class CmsWebView2Fragment : MyBaseDatabindingFragment<WebViewBinding, WebViewViewModel>() {

    /**
     * Starts as the launch URL and is updated on each http(s) navigation, so a pull-to-refresh
     * reloads the last page visited rather than the first.
     */
    private var currentUrl: String? = null
    /**
     * Folder id taken from the "fid" query parameter, "0" when the URL has none; it is later sent
     * as the folder of the uploaded poster.
     */
    var fid: String? = null
    /**
     * When set, this title is always shown, and titles pushed from the page are only stacked.
     */
    private var mTitle //标题，优先级最高，有值时文档标题无效
            : String? = null
    var wvProgressBar: GradientProgressBar? = null  //自定义web进度条
    var wvContent: CmsBridgeWebView? = null  //webview
    private val showDocumentTitle = true //标题，默认显示从文档中读取的标题
    /**
     * Distinct page titles in the order they were first received; onPageFinished shows the newest
     * one when no fixed title is set.
     */
    private val titleStack = LinkedList<String>() //标题栈，
    private val httpViewModel: AliyunTokenHttpViewModel by viewModels()
    private val mMaterialListViewModel: HttpMaterialListViewModel by viewModels()
    /**
     * Present only when the page URL carries "posterid"; it switches initSuccess to loading that
     * poster and makes startUploadingJson send it as the record id.
     */
    private var posterId: String? = null
    private val cmsPosterCategoryId = 50000
    /**
     * Main-thread handler shared by the delayed progress-bar hide and the upload timeout, so
     * clearing it cancels both.
     */
    private val mHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Expects wvContent to be assigned already, since it is dereferenced with !!; initViews sets
     * it just before calling this.
     */
    @SuppressLint("JavascriptInterface")
    private fun initWebView() {
        wvContent!!.apply {
            //进度条
            setWebChromeClient(object : WebChromeClient() {

                override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                    Log.e("Console", consoleMessage.message())
                    return super.onConsoleMessage(consoleMessage)
                }

                // At 100 the bar is filled, then hidden 300 ms later together with ending any
                // running pull-to-refresh; any lower value makes the bar visible again first, so a
                // new load after a finished one shows progress.
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    if (wvProgressBar == null) return
                    if (newProgress == 100) {
                        wvProgressBar?.setCurrentProgress(100f)
                        mHandler.postDelayed({
                            wvProgressBar?.apply {
                                visibility = View.INVISIBLE
                                mBinding.refreshLayout.finishRefresh()
                            }
                        }, 300)
                    } else {
                        if (wvProgressBar?.visibility == View.INVISIBLE) {
                            wvProgressBar?.visibility = View.VISIBLE
                        }
                        wvProgressBar?.setCurrentProgress(newProgress)
                    }
                }

                // A title is stacked only if it is new and is not contained in the current URL,
                // which keeps titles that are just the address out of the stack; a title seen once
                // is never stacked again.
                override fun onReceivedTitle(view: WebView, title: String) {
                    super.onReceivedTitle(view, title)
                    mLogger.error("onReceivedTitle = $title")
                    //标题
                    if (showDocumentTitle && (!titleStack.contains(title)) && (!view.url!!.contains(
                            title
                        ))
                    ) {
                        if (!mTitle.isNullOrEmpty()) {
                            mBinding.tvTitle.text = mTitle
                        }
                        titleStack.addLast(title)
                    }
                }
            })
            setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    mLogger.error("onPageFinished = $url")
                    super.onPageFinished(view, url)
                    if (showDocumentTitle && (titleStack.size > 0)) {
                        if (!mTitle.isNullOrEmpty()) {
                            mBinding.tvTitle.text = mTitle
                        } else {
                            mBinding.tvTitle.text = titleStack.last
                        }
                    }
                }

                // Only logs, then defers to the default WebViewClient handling of the error.
                @SuppressLint("WebViewClientOnReceivedSslError")
                override fun onReceivedSslError(
                    webView: WebView,
                    sslErrorHandler: SslErrorHandler,
                    sslError: SslError
                ) {
                    mLogger.error("onReceivedSslError")
                    super.onReceivedSslError(webView, sslErrorHandler, sslError)
                }

                // Returning true for anything not starting with "http" (case-insensitive) drops
                // the link entirely, e.g. "tel:" or "intent:"; http and https links return false
                // so the WebView loads them itself and currentUrl follows.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    mLogger.error("shouldOverrideUrlLoading = $url")
                    //非http(s)链接不交给WebView加载
                    if (!url.lowercase(Locale.getDefault()).startsWith("http")) {
                        return true
                    }
                    if (wvContent != null) {
                        currentUrl = url
                    }
                    return false
                }
            })
            // Exposes this fragment to page scripts as "mobile"; only methods annotated with
            // @JavascriptInterface are reachable from the page.
            addJavascriptInterface(this@CmsWebView2Fragment, "mobile")
        }
    }

    /**
     * Does not navigate the WebView history; it sends BACK to the page and always reports the
     * event as consumed, leaving the page to close the screen through onH5Back.
     */
    fun goBack(): Boolean {
        wvContent?.callHandler(CmsWebViewConstant.Command.BACK, null)
        return true
    }

    /**
     * Reads the three launch arguments; with the toolbar hidden the root gets status-bar padding
     * and long presses on the page are swallowed, otherwise pull-to-refresh is switched on.
     */
    override fun initData() {
        arguments?.apply {
            currentUrl = getString("FRAGMENT_CONTENT")
            mTitle = getString("FRAGMENT_CONTENT2")
            mViewModel.hideToolbar.value = getBoolean("FRAGMENT_CONTENT3", false)
            if (mViewModel.hideToolbar.value == true) {
                StatusBarUtil.setPaddingSmart(thisActivity, mBinding.rootLayout)
                mBinding.webView.setOnLongClickListener { true }
            } else {
                mBinding.refreshLayout.setEnableRefresh(true) //开启刷新
            }
            // An empty or missing URL has nothing to load, so the page is only sent BACK.
            if (TextUtils.isEmpty(currentUrl)) {
                goBack()
            } else {
                if (!mTitle.isNullOrEmpty()) {
                    mBinding.tvTitle.text = mTitle
                }
                // A string that is not a URL is treated as an HTML document and loaded with no
                // base URL, so fid and posterId stay unset.
                if (currentUrl!!.isURL()) {
                    Log.e("url: ", currentUrl!!)
                    val uri = Uri.parse(currentUrl)
                    fid = uri.getQueryParameter("fid") ?: "0"
                    posterId = uri.getQueryParameter("posterid")
                    wvContent!!.loadUrl(currentUrl!!)
                } else {
                    wvContent!!.loadDataWithBaseURL(null, currentUrl!!, "text/html", "utf-8", null)
                }
            }
        }
    }

    /**
     * Registers an empty bridge message listener; incoming bridge messages are not acted on here.
     */
    override fun initListener() {
        mBinding.webView.dealwithMessage(object : CmsBridgeWebView.DealwithMessage {
            override fun setMessageListener(message: String) {
            }
        })
    }

    /**
     * Called by the page once its scripts are ready; from then on back presses go to the page.
     * With a poster id the stored poster is fetched and sent as INIT_CONTENT, otherwise
     * INIT_CONTENT is sent with an empty string to start a blank poster.
     */
    @JavascriptInterface
    fun initSuccess() {
        h5InitStatus = true
        if (!posterId.isNullOrEmpty()) {
            requestNetMaterialDetail()
        } else {
            wvContent?.callHandler(CmsWebViewConstant.Command.INIT_CONTENT, "")
        }
    }

    /**
     * Sets keyboard resize mode and hardware acceleration on the host window before the page
     * loads.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(httpViewModel)
        try {
            AndroidBug5497Workaround.assistActivity(activity)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        //设置键盘模式
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        activity!!.window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        mBinding.toolbar.navigationIcon =
            resources.getDrawable(com.galmelix.school_bu.common_work.R.drawable.ic_cms_back)
        // The toolbar arrow finishes the activity directly, without asking the page as the system
        // back does once the page is ready.
        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        mBinding.refreshLayout
            .setOnRefreshListener { refreshLayout ->
                mBinding.webView.loadUrl(
                    currentUrl ?: ""
                )
            }
            .setEnableRefresh(false)
            .setEnableLoadMore(false)
        // These assignments must precede initWebView, which dereferences wvContent with !!.
        wvContent = mBinding.webView
        wvProgressBar = mBinding.progressBar
        initWebView()
    }

    override fun getLayoutId() = R.layout.fragment_cms_webview

    var valueAnimator: ValueAnimator? = null
    var showPosterProgressPop: PosterProgressPopup? = null
    /**
     * Records which picker the page last asked for; routing of the picked image relies on the
     * request code, not on this field.
     */
    var type = 0  //0 背景图   1 添加元素

    /**
     * Only results with the material-selection result code and a non-empty list are used; the
     * first item's storeId goes to the page, as SELECT_BACKGROUND for request 10001 or
     * SELECT_IMAGE for 10002.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != SelectMaterialFragment.SELECTMATERIAL_RESULT_CODE) return
        data ?: return
        val extras = data.extras ?: return
        val result =
            extras.getSerializable("FRAGMENT_RESULT") as ArrayList<CmsMaterialInfo>?
        mLogger.debug("result = $result")
        if (result.isNullOrEmpty()) return
        when (requestCode) {
            REQUEST_CODE_SELECT_BACKGROUND -> wvContent?.callHandler(
                CmsWebViewConstant.Command.SELECT_BACKGROUND,
                result[0].storeId
            )

            REQUEST_CODE_SELECT_IMAGE -> {
                wvContent?.callHandler(CmsWebViewConstant.Command.SELECT_IMAGE, result[0].storeId)
            }
        }
    }

    /**
     * False until the page calls initSuccess; before that the system back keeps its default
     * handling.
     */
    private var h5InitStatus = false
    override fun onBackPressedSupport(): Boolean {
        return if (h5InitStatus) {
            goBack()
        } else {
            super.onBackPressedSupport()
        }
    }

    fun onBackPressed() {
        activity?.finish()
    }

    /**
     * Clearing the handler after destroying the WebView stops a pending bar hide or upload timeout
     * from running against a view that no longer exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (wvContent != null) {
            wvContent!!.destroy()
            wvContent = null
        }
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Lets the page close the host activity, which completes the BACK exchange started by goBack.
     */
    @JavascriptInterface
    fun onH5Back() {
        thisActivity.finish()
    }

    /**
     * 图片选择
     */
    fun openLocalImagePicker(title: String) {
        // The picker result is not forwarded anywhere; both callbacks are empty.
        activity?.selector(
            1, 1,
            listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {

                }

                override fun onCancel() {
                }
            })
    }

    //跳转云库，选择已上传到CMS的本地图片
    fun openNetImagePicker(type: Int) {
        val data = Bundle()
        val values = ArrayList<FolderContainerFragment.Folder>()
        values.add(
            FolderContainerFragment.Folder(
                values.getString(R.string.uploaded_files),
                2
            )
        )
        data.putSerializable("FRAGMENT_CONTENT", values)
        data.putString(
            "FRAGMENT_CONTENT2",
            getString(if (type == 0) R.string.select_background_img else R.string.select_element_img)
        )
        data.putInt(
            "FRAGMENT_CONTENT3",
            1
        )
        data.putInt(
            "FRAGMENT_CONTENT4",
            1
        )
        startContainerActivityForResult(
            FolderContainerFragment::class.java.canonicalName,
            data,
            if (type == 0) REQUEST_CODE_SELECT_BACKGROUND else REQUEST_CODE_SELECT_IMAGE
        )
    }

    /**
     * 请求素材详情接口
     */
    fun requestNetMaterialDetail() {
        // Moved to the UI thread because this can be reached from the JavaScript bridge thread,
        // while LiveData observation has to start on the main thread; posterId is non-empty here
        // since initSuccess checks it first.
        runOnUIThread {
            mMaterialListViewModel.requestNetMaterialDetail(posterId!!, true)
                .observe(this) {
                    // Only the first returned material is serialized and handed to the page; a
                    // failure or an empty list shows the server message or a fallback text
                    // instead.
                    if (it.isSuccess && !it.data.isNullOrEmpty()) {
                        wvContent?.callHandler(
                            CmsWebViewConstant.Command.INIT_CONTENT,
                            it.data!![0].toJson()
                        )
                    } else {
                        val errorMsg = it.errorMsg ?: getString(R.string.cms_kt_281)
                        ToastUtils.showShort(errorMsg)
                    }
                }
        }
    }

    fun showPosterChoosePopup() {
        // The template picked from the poster category 50000 popup is passed to the page as its
        // extraInfo.
        CmsPopupHelper.showPosterChoosePopup(thisActivity, cmsPosterCategoryId, {
            wvContent?.callHandler(
                CmsWebViewConstant.Command.CHOOSE_POSTER_TEMPLATE,
                it.extraInfo
            )
        })
    }

    /**
     * 选择背景图
     */
    @JavascriptInterface
    fun startChooseBackgroundImg() {
        type = 0
        openNetImagePicker(0)
    }

    /**
     * 选择元素图
     */
    @JavascriptInterface
    fun startChooseElementImg() {
        type = 1
        openNetImagePicker(1)
    }

    /**
     * 选择海报模板
     */
    @JavascriptInterface
    fun startChoosePosterTemplate() {
        runOnUIThread {
            showPosterChoosePopup()
        }
    }

    @JavascriptInterface
    fun startProgress() {
        runOnUIThread {
            showPosterProgressPop =
                CmsPopupHelper.showPosterProgressPop(thisActivity, 10, {
                })
            //初始值,中间值,终值
            val progressValues = intArrayOf(10, 30, 50 + Random().nextInt(20))
            valueAnimator = ValueAnimator.ofInt(*progressValues).apply {
                duration = 1000 * 3L
                interpolator = LinearInterpolator()
                addUpdateListener { animation ->
                    showPosterProgressPop?.apply {
                        updateProgress(animation.animatedValue as Int)
                    }
                }
            }
            valueAnimator?.start()
        }
    }

    @JavascriptInterface
    fun startUploadingError() {
        ToastUtils.showShort(getString(R.string.upload_poster_fail))
        showPosterProgressPop?.dismiss()
    }

    /**
     * Called with the rendered poster as Base64. The fake animation is stopped and the bar set to
     * 70–79, then the image is decoded and written as a PNG into the cache directory on the IO
     * dispatcher, and the upload is started back on the main thread.
     */
    @JavascriptInterface
    fun startUploadingImg(base64: String) {
        runOnUIThread {
            valueAnimator?.apply {
                if (isRunning) {
                    cancel()
                }
                //进度给到七十以上
                showPosterProgressPop?.updateProgress(70 + Random().nextInt(10))
            }
        }

        // The key is separate from the file name's UUID; the timeout uses it to pause this exact
        // upload task.
        val pictureUploadItem = CmsVodUploadClient.UploadItem().apply {
            this.sequence = System.currentTimeMillis()
            this.key = UUID.randomUUID().toString()
        }
        mViewModel.viewModelScope.launch(Dispatchers.IO) {
            //这里uuid转换下获取文件路径
            val uuid = UUID.randomUUID().toString()
            //保存到本地并获取本地文件路径
            val bitmap = BitmapConverter.base64ToBitmap(base64)
            val outFile = File(context?.cacheDir, "$uuid.png")
            ImageUtils.save(bitmap, outFile, Bitmap.CompressFormat.PNG, true)
            pictureUploadItem.filePath = outFile.absolutePath
            launch(Dispatchers.Main) {
                CmsVodUploadClient.getInstance()
                    .uploadImages(
                        "poster",
                        uuid,
                        arrayListOf(pictureUploadItem),
                        object : UploadCallback<List<CmsVodUploadClient.UploadItem>?> {
                            // The URL is read from the item object passed in, not from the
                            // callback list; with no URL the page gets UPLOAD_IMAGE_FAIL and the
                            // popup is left for the page to handle.
                            override fun onSuccess(data: List<CmsVodUploadClient.UploadItem>?) {
                                Log.d("BoeUploadManager", "onSuccess: " + pictureUploadItem.filePath)
                                val url = pictureUploadItem.url
                                if (url.isNullOrEmpty()) {
                                    wvContent?.callHandler(
                                        CmsWebViewConstant.Command.UPLOAD_IMAGE_FAIL,
                                        null
                                    )
                                    return
                                }
                                runOnUIThread {
                                    showPosterProgressPop?.updateProgress(80)
                                }
                                // Progress moves to 80 and the uploaded image URL goes to the
                                // page, which is expected to reply with startUploadingJson.
                                wvContent?.callHandler(
                                    CmsWebViewConstant.Command.UPLOAD_IMAGE,
                                    pictureUploadItem.url
                                )
                            }

                            override fun onError(
                                code: Int,
                                status: String?,
                                requestId: String?
                            ) {
                                Log.d("BoeUploadManager", "onError: $status")
                                // Clearing the handler cancels the pending one-minute timeout
                                // before the failure is shown and reported to the page.
                                mHandler.removeCallbacksAndMessages(null)
                                runOnUIThread {
                                    ToastUtils.showShort(getString(R.string.upload_picture_fail))
                                    showPosterProgressPop?.dismiss()
                                }
                                wvContent?.callHandler(
                                    CmsWebViewConstant.Command.UPLOAD_IMAGE_FAIL,
                                    null
                                )
                            }

                            override fun onProgress(
                                progress: Float,
                                allProgress: Int,
                                sequence: Int,
                                url: String?
                            ) {
                                Log.d(
                                    "BoeUploadManager",
                                    "onProgress1: $progress    " + pictureUploadItem.filePath
                                )
                            }
                        })
            }
        }
        //超时一分钟自动结束
        mHandler.postDelayed({
            ToastUtils.showShort(getString(R.string.upload_timeout))
            showPosterProgressPop?.dismiss()
            CmsVodUploadClient.getInstance().pauseTask(pictureUploadItem.key)
        }, 60000)
    }

    /**
     * Receives the poster record as JSON. Clearing the handler first cancels the upload timeout,
     * and the bar moves to 85 while the record is saved.
     */
    @JavascriptInterface
    fun startUploadingJson(json: String) {
        mHandler.removeCallbacksAndMessages(null)
        println(json)
        runOnUIThread {
            showPosterProgressPop?.updateProgress(85)
        }
        val data = json.fromJson(CmsUploadFileRequest::class.java)
        // The record is placed in the launch folder, or no folder when fid is null, and gets a
        // cropped thumbnail derived from its material URL.
        data.folderIds = fid ?: ""
        data.thumbMaterialUrl =
            MaterialUtils.cropImage(data.materialUrl, 1, 200)
        // When editing an existing poster its id is sent with the record; a new poster leaves the
        // id from the JSON untouched.
        if (!posterId.isNullOrEmpty()) {
            data.id = posterId
        }
        runOnUIThread {
            BoeUploadManager.aliyunTokenHttpViewModel.requestNetUploadFiles(
                arrayListOf(
                    data
                )
            ).observe(this) {
                if (it.isSuccess) {
                    // Every returned material gets the poster image URL as both download URL and
                    // store id, so later screens see the uploaded image for each item.
                    val listData = ArrayList(it.data as Collection<CmsMaterialInfo>).apply {
                        forEach { v ->
                            v.downloadUrl = data.materialUrl
                            v.storeId = data.materialUrl
                        }
                    }
                    showPosterProgressPop?.updateProgress(100)
                    //通知上传结果
                    BoeUploadManager.notifyItem.value =
                        CmsVodUploadClient.UploadItem().apply {
                            uploadInfo = UploadInfoDB()
                            uploadInfo.folderId = fid
                            uploadInfo.cmsUploadResult = 10
                            materials = listData
                        }
                    showPosterProgressPop?.dismiss()
                    // After success the user chooses: option 0 sets result 1000 and closes the
                    // editor, option 1 opens the publish screen with the saved materials and
                    // closes the editor; any other choice leaves the screen open.
                    CmsPopupHelper.showCommonIconPop(
                        thisActivity,
                        getString(R.string.cms_kt_286),
                        getString(R.string.cms_kt_287),
                        getString(R.string.cms_kt_288),
                        com.galmelix.school_bu.common_work.R.drawable.ic_cms_poster_complete,
                        { which ->
                            if (which == 0) {
                                //完成
                                activity?.setResult(1000)
                                thisActivity.finish()
                            } else if (which == 1) {
                                //发布
                                // 跳转发布、关闭当前编辑页
                                val bundle = Bundle().apply {
                                    putSerializable(
                                        "FRAGMENT_CONTENT",
                                        listData
                                    )
                                }
                                startContainerActivity(
                                    ProgramPublishFragment::class.java.canonicalName,
                                    bundle
                                )
                                thisActivity.finish()
                            }
                        }
                    )
                } else {
                    ToastUtils.showShort(getString(R.string.upload_poster_fail))
                    showPosterProgressPop?.dismiss()
                }
            }
        }
    }

    /**
     * Called by the page when the user cancels; only the popup is closed, and a timeout still
     * pending is not cleared here.
     */
    @JavascriptInterface
    fun startUploadingStop() {
        ToastUtils.showShort(getString(R.string.user_canceled_upload))
        showPosterProgressPop?.dismiss()
    }

    //region 常量
    val REQUEST_CODE_SELECT_BACKGROUND = 10001
    val REQUEST_CODE_SELECT_IMAGE = 10002
    //endregion
}
