/*
 * Shows a system notice in a centered popup as wide as the app screen, rendering the notice's HTML
 * body in a web view. On creation an unread notice is reported through the view model with flags
 * "1","0". On dismiss, if the sign toggle is on, it sends "1","1" instead. The sign state starts
 * from response.sign and is flipped by the bound click command. The agree button passes 1 to
 * listener and then dismisses.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.galmelix.baselibrary.binding.command.BindingAction
import com.galmelix.baselibrary.binding.command.BindingCommand
import com.galmelix.cmsmobile.BR
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.response.CmsSystemNoticeResponse
import com.galmelix.cmsmobile.viewmodel.http.HttpSystemNoticeViewModel
import com.lxj.xpopup.core.CenterPopupView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import unnamed.SystemNoticePopupBinding
import unnamed.clickWithThrottle

class SystemNoticePopup(context: Context,var response: CmsSystemNoticeResponse,var readMode: Boolean,var listener: (Int)-> Unit): CenterPopupView(context) {

    var mBinding : SystemNoticePopupBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_system_notice_center
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getAppScreenWidth()
    }

    private val viewModel = HttpSystemNoticeViewModel()

    override fun onCreate() {
        super.onCreate()
        mBinding  = DataBindingUtil.bind(popupImplView)
        mBinding?.setVariable(BR.presenter,this)
        mBinding?.agreeText?.clickWithThrottle {
            listener(1)
            dismiss()
        }
        val content = response.content
        mBinding?.contentWebView?.loadDataWithBaseURL(null,content,"text/html","utf-8",null)

        // Only a read value of exactly 1 skips this call; any other value counts as unread.
        if(response.read!=1){ //未读
            viewModel.remindSet(response.id,"1","0").observeForever {  }
        }
    }

    var sign = ObservableBoolean(false)

    init {
        // This block must stay below the sign declaration, because initializers and init blocks
        // run in source order and sign would not exist yet; sign equal to 1 maps to true, anything
        // else to false.
        sign.set(response.sign==1)
    }

    override fun onDismiss() {
        super.onDismiss()

        if(sign.get()){
            viewModel.remindSet(response.id,"1","1").observeForever {  }
        }
    }

    var itemAgreeUserCoordinationClick = BindingCommand<Any>(BindingAction {
        sign.set(!sign.get())
    })



}
