/*
 * A centered XPopup dialog that shows a title and a hint, each defaulting to a localized string,
 * and closes itself when its confirm button is clicked, with the click handler wrapped by
 * clickWithThrottle.
 */
package com.galmelix.cmsmobile.wight.xpopup

import android.content.Context
import android.widget.Button
import android.widget.TextView

import com.galmelix.baselibrary.utils.LocaleHelper
import com.galmelix.baselibrary.utils.clickWithThrottle
import com.galmelix.cmsmobile.data.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 忘记密码
 */

class ForgetPwdCenterPopupView(context: Context,
                               val title: String = LocaleHelper.getString(2131821010),
                               val hint: String = LocaleHelper.getString(2131821011)
) : CenterPopupView(context) {

    /**
     * The layout must contain tv_title, tv_content and tv_confirm, because onCreate looks each one
     * up by id and uses it directly.
     */
    override fun getImplLayoutId(): Int {
        return 2131558819
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_content).text = hint
        findViewById<Button>(R.id.tv_confirm).clickWithThrottle {
            dismiss()
        }

        findViewById<Button>(R.id.tv_confirm).clickWithThrottle {
            dismiss()

        }
    }

}
