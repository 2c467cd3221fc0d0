/*
 * Downloads an update package into the public Downloads directory, shows progress in a bar scaled
 * 0 to 100, and then starts installing the file. The request is tagged with the popup itself, so
 * onDismiss can cancel it. The saved Uri lets the percent text, which only appears after success,
 * start the install again. On failure a short toast is shown, and the popup closes unless
 * upgradeStrategy is 1.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.view.isVisible
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.cmsmobile.BR
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.response.CmsUpdateApkInfo
import com.lxj.xpopup.core.CenterPopupView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.databinding.DataBindingUtil
import unnamed.DownloadTarget
import unnamed.RxHttp
import rxhttp.RxHttpPlugins
import com.blankj.utilcode.util.ScreenUtils
import unnamed.UpdateDownloadProgressPopupBinding
import unnamed.clickWithThrottle
import unnamed.getString

class UpdateDownloadProgressPopup(context: Context,var data: CmsUpdateApkInfo,var listener: (Int)-> Unit): CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_download_progress
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getAppScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        val binding : UpdateDownloadProgressPopupBinding? = DataBindingUtil.bind(popupImplView)
        binding?.setVariable(BR.presenter,this)
        // The text stays hidden until the download finishes, so it cannot be tapped before a file
        // exists.
        binding?.percentText?.isVisible = false
        binding?.titleText?.clickWithThrottle {
            dismiss()
        }
        binding?.percentText?.clickWithThrottle {
            downloadedUri?.let { AppUtils.installApp(it) }
        }


        val target = DownloadTarget(context,data.fileName, Environment.DIRECTORY_DOWNLOADS)
        binding?.progressBar?.max = 100
        // Progress callbacks arrive on the main thread, so the bar is updated directly; the
        // progress value is a percentage matching the max of 100.
        RxHttp.get(data.storeId).tag(this).asDownload(target,AndroidSchedulers.mainThread()){ p->
            val progress: Int = p.progress //获取进度

            val currentSize: Long = p.currentSize //当前已下载的字节大小

            val totalSize: Long = p.totalSize  //要下载的总字节大小

            binding?.progressBar?.progress = progress
        }.subscribe({ d ->
            downloadedUri = d
            AppUtils.installApp(d)
            binding?.percentText?.isVisible = true
        },{e->
            ToastUtils.showShort(getString(R.string.tips_5))
            // a forced upgrade keeps the popup open
            if(data.upgradeStrategy!=1){
                dismiss()
            }
        })



    }

    override fun onDismiss() {
        // Cancelling every request tagged with this popup stops an unfinished download before the
        // view goes away.
        RxHttpPlugins.cancelAll(this)
        super.onDismiss()
    }

    /**
     * This stays null until a download succeeds, so a tap on the percent text before then does
     * nothing.
     */
    private var downloadedUri : Uri? = null



}
