/*
 * Shows a centered consent popup. Its body text names the app and embeds two tappable segments,
 * each opening a page in the in-app web view with a localized title. Agreeing calls the listener
 * and closes the popup. Refusing finishes every activity and ends the process. The popup keeps no
 * state of its own, so what agreeing leads to is decided entirely by the listener.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.ui.fragment.webview.webview
import com.lxj.xpopup.core.CenterPopupView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import unnamed.DialogCmsPrivacyAgreementBinding
import unnamed.clickWithThrottle
import unnamed.getString
import kotlin.system.exitProcess
import com.galmelix.school_bu.common_work.R as common_workR

class CmsPrivacyAgreementPopup(context: Context, var listener: () -> Unit) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogCmsPrivacyAgreementBinding>(getPopupImplView())
        binding?.setVariable(6, this)

        // Without LinkMovementMethod, the ClickableSpans below would not receive taps. The
        // transparent highlight colour hides the background that would otherwise flash on a tapped
        // link.
        binding?.tvContent?.movementMethod = LinkMovementMethod.getInstance()
        binding?.tvContent?.highlightColor = Color.TRANSPARENT
        // SpanUtils applies setFlag and setClickSpan to the segment appended just before them. The
        // text therefore reads: app name, first clickable segment, separator, second clickable
        // segment, then plain closing text. The false argument hides the link underline.
        binding?.tvContent?.text = SpanUtils()
            .append(getString(R.string.app_name))
            .append(getString(R.string.cms_agreement_enter))
            .setFlag(Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            .setClickSpan(ColorUtils.getColor(common_workR.color.color_00b388), false) { widget ->
                Log.d("CmsPrivacyAgreementPopup", "校园集控服务条款")
                // Opens the terms page in the in-app web view, titled with cms_agreement_title.
                context?.webview(
                    getString(R.string.cms_agreement_title),
                    "https://docs-test.example/share/#/schservagreemt"
                )
            }
            .append("、")
            .append(getString(R.string.cms_agreement_1))

            .setFlag(Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            .setClickSpan(ColorUtils.getColor(common_workR.color.color_00b388), false) { widget ->
                Log.d("CmsPrivacyAgreementPopup", "隐私政策")
                context?.webview(
                    getString(2131820734),
                    "https://docs-test.example/share/#/schprivacy"
                )
            }
            .append(getString(R.string.cms_agreement_2) + getString(R.string.cms_agreement_3))
            .create()
        // The listener runs first, then the popup closes.
        binding?.tvAgree?.clickWithThrottle {
            listener.invoke()
            dismiss()

        }

        // Closes every open activity, then terminates the process with exit status 0.
        binding?.tvDisagree?.clickWithThrottle {
            ActivityUtils.finishAllActivities()
            exitProcess(0)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_privacy_agreement
    }
}
