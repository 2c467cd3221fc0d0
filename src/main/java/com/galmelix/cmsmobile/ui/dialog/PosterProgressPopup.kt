/*
 * Shows a centered popup as wide as the app screen, with a progress bar bound through data
 * binding. The constructor's progress is applied once onCreate binds the layout, and later values
 * arrive through updateProgress.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.databinding.PosterProgressBinding
import com.lxj.xpopup.core.CenterPopupView

class PosterProgressPopup(
    context: Context,
    var progress: Int,
    var listener: () -> Unit
) :
    CenterPopupView(context) {
    var mBinding: PosterProgressBinding? = null
    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        mBinding?.setVariable(6, this)
        mBinding?.progressBar?.progress = progress

    }
    /**
     * Until onCreate has bound the layout, mBinding is null, so calls made earlier change nothing.
     */
    fun updateProgress(progress: Int) {
        mBinding?.progressBar?.progress = progress
    }
    override fun getMaxWidth() = ScreenUtils.getAppScreenWidth()
    override fun getImplLayoutId(): Int {
        return R.layout.popup_poster_progress
    }
}
