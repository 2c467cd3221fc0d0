/*
 * Drives a two-step edit form for one profile field, selected by mType. changeByUserInfo fills the
 * first step from the logged-in user: field label, input hint, current value and button text.
 * changeByStep(true) then moves PHONE and EMAIL into a code-entry step, which clears the value,
 * swaps the hint and shows the operate text. Both methods branch on mType, so it must be set
 * before either is called.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsLoginResponse
import com.galmelix.cmsmobile.enums.MineInfoItemTypeEnum
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import unnamed.getString

open class ActivityMineEditViewModel : BaseCmsViewModel() {

    /**
     * Defaults to USER_TYPE, which changeByUserInfo treats like any unlisted type: the labels
     * change but valueText keeps its old value.
     */
    var mType = MineInfoItemTypeEnum.USER_TYPE

    var isStep2 = ObservableBoolean2(false)

    var keyText: NonNullStringLiveData = NonNullStringLiveData("")
    var valueText: NonNullStringLiveData = NonNullStringLiveData("")
    var hintText = NonNullStringLiveData(getString(IBaseApp, R.string.input_name_tip))
    var sureText = NonNullStringLiveData(getString(IBaseApp, R.string.next))
    var operateText = NonNullStringLiveData(getString(IBaseApp, R.string.edit_phone_tip2))
    var isShowOperate = ObservableBoolean2(false)

    /**
     * Only a true flag with PHONE or EMAIL changes anything; false, or any other type, leaves the
     * form as it is.
     */
    fun changeByStep(second: Boolean) {
        if (second) {
            when (mType) {
                MineInfoItemTypeEnum.PHONE -> changeToSendSms()
                MineInfoItemTypeEnum.EMAIL -> changeToSendEmail()
                else -> return
            }
        }
    }

    /**
     * USER_NAME and NAME both show it.username. PHONE and EMAIL leave valueText untouched and
     * relabel the button to send the code. For example, with NAME keyText becomes the module name
     * followed by a full-width colon.
     */
    fun changeByUserInfo(it: CmsLoginResponse) {
        isShowOperate.value = false
        keyText.value = mType.moduleName + "："
        hintText.value = getString(IBaseApp, R.string.input) + mType.moduleName
        sureText.value = getString(IBaseApp, R.string.next)
        when (mType) {
            MineInfoItemTypeEnum.USER_NAME -> valueText.value = it.username
            MineInfoItemTypeEnum.NAME -> valueText.value = it.username
            MineInfoItemTypeEnum.PHONE -> sureText.value =
                getString(IBaseApp, R.string.send_code)
            MineInfoItemTypeEnum.EMAIL -> sureText.value =
                getString(IBaseApp, R.string.send_code)
            else -> {
            }
        }
    }

    fun changeToSendEmail() {
        valueText.value = ""
        hintText.value = getString(IBaseApp, R.string.code_phone_tip3)
        isShowOperate.value = true
        sureText.value = getString(IBaseApp, R.string.next)
    }

    fun changeToSendSms() {
        valueText.value = ""
        hintText.value = getString(IBaseApp, R.string.code_phone_tip2)
        isShowOperate.value = true
        sureText.value = getString(IBaseApp, R.string.next)

    }
}
