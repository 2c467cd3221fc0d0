/*
 * Shows a centered confirmation popup whose title is ready-made styled text. Confirming runs the
 * caller's callback and then closes the popup; cancelling only closes it.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import com.galmelix.cmsmobile.R
import com.lxj.xpopup.core.CenterPopupView
import androidx.databinding.DataBindingUtil
import unnamed.DialogCmsChooseDeviceBinding
import unnamed.clickWithThrottle

class CmsChooseDevicePopup(context: Context, var title: SpannableStringBuilder,var listener: () -> Unit) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // Binds the view inflated from getImplLayoutId. Every later access is null-safe because
        // bind can return null.
        val binding = DataBindingUtil.bind<DialogCmsChooseDeviceBinding>(getPopupImplView())
        binding?.setVariable(6,this)
        binding?.tvTitle?.text = title
        // The callback runs before dismiss, while the popup is still showing.
        binding?.tvConfirm?.clickWithThrottle {
            listener.invoke()
            dismiss()
        }
        binding?.tvCancel?.clickWithThrottle {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_choose_device
    }
}
