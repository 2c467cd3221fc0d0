/*
 * Shows a centered popup with an icon and two buttons. It reports which button was tapped to the
 * caller by index and then closes itself. The popup passes itself to the binding as a layout
 * variable.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import com.galmelix.cmsmobile.R
import com.lxj.xpopup.core.CenterPopupView
import androidx.databinding.DataBindingUtil
import unnamed.DialogCommonImageIconBinding
import com.blankj.utilcode.util.ScreenUtils
import unnamed.clickWithThrottle

/**
 * 带图标弹窗
 *
 */
class CommonImageIconPopup(
    context: Context,
    var title: String,
    var cancel: String,
    var confirm: String,
    var icon: Int,
    var listener: (Int) -> Unit
) : CenterPopupView(context) {

    /**
     * Unlike the other popups' local bindings, this binding is kept as a field so it can be
     * reached after onCreate. It is null until onCreate runs.
     */
    var mBinding: DialogCommonImageIconBinding? =null

    /**
     * Allows the popup to be as wide as the app's screen.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getAppScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind<DialogCommonImageIconBinding>(getPopupImplView())
        mBinding?.setVariable(6, this)
        // The listener receives 0 for this button and 1 for tvSecondButton. In both cases it runs
        // before dismiss.
        mBinding?.tvFirstButton?.clickWithThrottle {
            listener.invoke(0)
            dismiss()
        }
        mBinding?.tvSecondButton?.clickWithThrottle {
            listener.invoke(1)
            dismiss()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_common_image_icon
    }
}
