/*
 * Asks the user whether to update, in a centered popup as wide as the app screen. Only the update
 * card calls listener, and it does so before dismissing. The cancel text and close image both
 * dismiss without notifying the caller.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import com.galmelix.cmsmobile.BR
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.response.CmsUpdateApkInfo
import com.lxj.xpopup.core.CenterPopupView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import unnamed.UpdatePopupBinding
import unnamed.clickWithThrottle

class UpdatePopup(context: Context,var data: CmsUpdateApkInfo,var listener: ()-> Unit): CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_update
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getAppScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        val binding : UpdatePopupBinding? = DataBindingUtil.bind(popupImplView)
        binding?.setVariable(BR.presenter,this)
        // The callback fires before dismiss, so the caller is notified while the popup is still
        // showing.
        binding?.updateCard?.clickWithThrottle {
            listener()
            dismiss()
        }
        binding?.cancelText?.clickWithThrottle {
            dismiss()
        }
        binding?.closeImage?.clickWithThrottle {
            dismiss()
        }
    }



}
