/*
 * Shows a centered text-input popup. onCreate fills in the title, hint and preset text, and limits
 * how long the input can be. Confirming passes the field's current text to the listener and then
 * closes the popup; cancelling closes it without calling the listener.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import android.text.InputFilter
import com.galmelix.cmsmobile.R
import com.lxj.xpopup.core.CenterPopupView
import androidx.databinding.DataBindingUtil
import unnamed.DialogCmsInputBinding
import unnamed.clickWithThrottle

class CmsInputPopup(
    context: Context,
    var title: String,
    var hint: String,
    var content: String?,
    var confirmText: String?,
    var maxLength: Int = 60,
    var listener: (String) -> Unit
) : CenterPopupView(context) {

    override fun onCreate() {

        super.onCreate()
        val binding = DataBindingUtil.bind<DialogCmsInputBinding>(getPopupImplView())
        binding?.setVariable(6, this)
        binding?.tvTitle?.text = title
        binding?.etContent?.hint = hint
        binding?.etContent?.setText(content)
        // A null or empty confirmText keeps the confirm label defined in the layout.
        if (!confirmText.isNullOrEmpty()) {
            binding?.tvConfirm?.text = confirmText
        }
        // The filter is installed after setText, so preset content longer than maxLength (default
        // 60) stays whole. Only later edits are limited to maxLength.
        binding?.etContent?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        // Moves the cursor to the end of the preset text, or to position 0 when the field is
        // empty.
        binding?.etContent?.setSelection(binding?.etContent?.text?.length ?: 0)
        binding?.tvConfirm?.clickWithThrottle {
            listener("${binding.etContent.text}")
            dismiss()
        }
        binding?.tvCancel?.clickWithThrottle {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cms_xpopup_center_impl_confirm
    }
}
