/*
 * Holds device-selection state for a publish flow. It keeps the program or notice publish request,
 * the detail being edited and the plan code, plus the current filter choices as LiveData, a
 * keyword and the list of chosen entries. Three getters build the choice lists for device status,
 * screen resolution and upgrade need. Each getter makes a fresh list on every read, with localized
 * labels, fixed codes and every item unselected. The class only stores values, and its callers set
 * and read them.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.other.PopChooseBean
import com.galmelix.cmsmobile.data.request.CmsNoticePublishRequest
import com.galmelix.cmsmobile.data.request.CmsProgramPublishRequest
import com.galmelix.cmsmobile.data.response.CmsNoticeInfo
import com.galmelix.cmsmobile.data.response.plan.CmsProgramDetailResponse
import com.galmelix.cmsmobile.ui.model.CmsGroupChooseItemModel
import com.galmelix.cmsmobile.ui.model.CmsOrgChooseItemModel
import com.galmelix.cmsmobile.ui.model.CmsProgramChooseItemModel
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import androidx.lifecycle.MutableLiveData
import unnamed.getString

open class FragmentChooseDeviceViewModel : BaseCmsViewModel() {

    var isEditMode = false

    /**
     * All five context fields start as null. Which ones get set depends on the caller, and nothing
     * here checks that they agree with each other.
     */
    var publishRequest: CmsProgramPublishRequest? = null
    var publishNoticeRequest: CmsNoticePublishRequest? = null
    var programDetailResponse: CmsProgramDetailResponse? = null
    var noticeInfo: CmsNoticeInfo? = null
    var planCode: String? = null

    /**
     * Starts true, so the screen opens in check mode until something sets it otherwise.
     */
    var isCheckMode = ObservableBoolean2(true)

    /**
     * A plain Int that defaults to 1; this class defines no other values for it.
     */
    var chooseDeviceType: Int = 1
    /**
     * Each current filter starts empty, so observers see nothing until a choice is posted.
     */
    var currentScreenXy = MutableLiveData<PopChooseBean>()
    var currentGroup = MutableLiveData<CmsGroupChooseItemModel>()
    var currentProgram = MutableLiveData<CmsProgramChooseItemModel>()
    var currentOrg = MutableLiveData<CmsOrgChooseItemModel>()
    var currentDeviceStatus = MutableLiveData<PopChooseBean>()
    var currentUpgradeStatus = MutableLiveData<PopChooseBean>()

    /**
     * Starts as an empty string rather than null, so a search with no keyword can read it
     * directly.
     */
    var keyWordStr = NonNullStringLiveData("")

    /**
     * Built anew on each access, so an item marked as selected in one read is not selected in the
     * next. Labels come from string resources, while the codes PLAY, IDLE, OFFLINE and DORMANCY
     * stay fixed in every locale.
     */
    val deviceStatusChooseData: ArrayList<PopChooseBean>
        get() {
            val list = ArrayList<PopChooseBean>()
            list.add(
                PopChooseBean(
                    false,
                    getString(IBaseApp, R.string.mode_play),
                    "PLAY"
                )
            )
            list.add(
                PopChooseBean(
                    false,
                    getString(IBaseApp, R.string.mode_idle),
                    "IDLE"
                )
            )
            list.add(
                PopChooseBean(
                    false,
                    getString(IBaseApp, R.string.mode_off_line),
                    "OFFLINE"
                )
            )
            list.add(
                PopChooseBean(
                    false,
                    getString(IBaseApp, R.string.mode_sleep),
                    "DORMANCY"
                )
            )
            return list
        }

    /**
     * Each item carries two number strings. For horizontal labels the first is the larger, for
     * example 3840 then 2160 for 4K. Vertical labels swap them, for example 2160 then 3840. The 5K
     * entries pair 5120 with 2160.
     */
    val screenXyChooseData: ArrayList<PopChooseBean>
        get() {
            val list = ArrayList<PopChooseBean>()
            list.add(
                PopChooseBean(
                    false,
                    getString(IBaseApp, R.string.horizontal_1920),
                    "1920",
                    "1080"
                )
            )
            list.add(
                PopChooseBean(
                    false,
                    getString(IBaseApp, R.string.vertical_1080),
                    "1080",
                    "1920"
                )
            )
            list.add(
                PopChooseBean(
                    false,
                    getString(IBaseApp, R.string.horizontal_4k),
                    "3840",
                    "2160"
                )
            )
            list.add(
                PopChooseBean(
                    false,
                    getString(IBaseApp, R.string.vertical_4k),
                    "2160",
                    "3840"
                )
            )
            list.add(
                PopChooseBean(
                    false,
                    getString(IBaseApp, R.string.horizontal_5k),
                    "5120",
                    "2160"
                )
            )
            list.add(
                PopChooseBean(
                    false,
                    getString(IBaseApp, R.string.vertical_5k),
                    "2160",
                    "5120"
                )
            )
            return list
        }

    /**
     * Only two choices, with codes 0 and 2; no item uses code 1.
     */
    val systemVersionChooseData: ArrayList<PopChooseBean>
        get() {
            val list = ArrayList<PopChooseBean>()
            list.add(
                PopChooseBean(
                    false,
                    getString(IBaseApp, R.string.code_upgrade_not_need),
                    "0"
                )
            )

            list.add(
                PopChooseBean(
                    false,
                    getString(IBaseApp, R.string.code_upgrade_need),
                    "2"
                )
            )
            return list
        }

    /**
     * Starts as an empty list rather than null, so readers can iterate it before anything is
     * chosen. Changing the list in place does not notify observers unless the value is set again.
     */
    val chooseDeviceList = MutableLiveData<ArrayList<String>>(arrayListOf())
    /**
     * A Pair of an Int starting at 0 and a Boolean starting false; it is open, so subclasses can
     * replace the holder.
     */
    open var mFirstSelectCount = MutableLiveData(0 to false)
    /**
     * Title and select-mode labels start from string resources and can be replaced at runtime.
     */
    var title = NonNullStringLiveData(getString(IBaseApp, R.string.choose_device))

    var selectText = NonNullStringLiveData(getString(IBaseApp, R.string.multiple_choice))

}
