/*
 * Holds filter and selection state for the device list: a keyword, the current choice for each
 * filter in its own LiveData, and the option lists those choices come from. The option getters
 * rebuild their lists on every access, so edits to a returned list do not persist. Helpers turn
 * the checked DeviceItemModel entries into device objects, an id list or a comma-joined id string.
 * A group list with a chosen index yields the selected group id.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.other.PopChooseBean
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.data.response.CmsGroupInfo
import com.galmelix.cmsmobile.ui.fragment.model.DeviceItemModel
import com.galmelix.cmsmobile.ui.model.CmsGroupChooseItemModel
import com.galmelix.cmsmobile.ui.model.CmsOrgChooseItemModel
import com.galmelix.cmsmobile.ui.model.CmsProgramChooseItemModel
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import unnamed.getString
import androidx.lifecycle.MutableLiveData

class FragmentDeviceListViewModel : BaseCmsViewModel() {
    /**
     * 关键字
     */
    var keyWordStr = NonNullStringLiveData("")

    /**
     * Each current filter choice starts without a value.
     */
    var currentDeviceStatus = MutableLiveData<PopChooseBean>()
    var currentOrg = MutableLiveData<CmsOrgChooseItemModel>()
    var currentGroup = MutableLiveData<CmsGroupChooseItemModel>()
    var currentProgram = MutableLiveData<CmsProgramChooseItemModel>()
    var currentScreenXy = MutableLiveData<PopChooseBean>()
    var currentUpgradeStatus = MutableLiveData<PopChooseBean>()

    /**
     * Builds four status options, each with false as the first argument, a label from string
     * resources, and one of the codes PLAY, IDLE, OFFLINE and DORMANCY.
     */
    val deviceStatusChooseData: ArrayList<PopChooseBean> get() {
        return ArrayList<PopChooseBean>().apply {
            add(
                PopChooseBean(
                    false,
                    IBaseApp.getString(R.string.cms_status_normal),
                    "PLAY"
                )
            )
            add(
                PopChooseBean(
                    false,
                    IBaseApp.getString(R.string.cms_status_idle),
                    "IDLE"
                )
            )
            add(
                PopChooseBean(
                    false,
                    IBaseApp.getString(R.string.cms_status_offline),
                    "OFFLINE"
                )
            )
            add(
                PopChooseBean(
                    false,
                    IBaseApp.getString(R.string.cms_status_dormancy),
                    "DORMANCY"
                )
            )
        }
    }

    /**
     * Adds the device object of each checked model in input order, so the list holds references to
     * the same objects.
     */
    fun getDevices(checkedModels: List<DeviceItemModel>): ArrayList<CmsDeviceInfo> {
        val list = ArrayList<CmsDeviceInfo>()
        for (i in checkedModels) {
            list.add(i.deviceInfo)
        }
        return list
    }

    /**
     * Comma-joins the model ids and removes the trailing comma, the same way as the detail view.
     * No models give an empty string.
     */
    fun getDeviceIdStr(ids: List<DeviceItemModel>): String {
        val stringBuilder = StringBuilder()
        for (i in ids) {
            val id = i.deviceInfo.id ?: ""
            stringBuilder.append(id).append(",")
        }
        if (stringBuilder.isNotEmpty()){
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
        }
        return stringBuilder.toString()
    }
    /**
     * Keeps one entry per model: a null id becomes an empty string rather than being skipped, so
     * the list size matches the input.
     */
    fun getDeviceIds(checkedModels: List<DeviceItemModel>): ArrayList<String> {
        val list = ArrayList<String>()
        for (i in checkedModels) {
            val id = i.deviceInfo.id ?: ""
            list.add(id)
        }
        return list
    }
    /**
     * Two version options carrying the codes 0 and 2, rebuilt on each access.
     */
    val systemVersionChooseData: ArrayList<PopChooseBean> get() {
        return ArrayList<PopChooseBean>().apply {
            add(
                PopChooseBean(
                    false,
                    IBaseApp.getString(R.string.cms_filter_system_latest),
                    "0"
                )
            )
            add(
                PopChooseBean(
                    false,
                    IBaseApp.getString(R.string.cms_filter_system_out),
                    "2"
                )
            )

        }
    }

    /**
     * Six resolution options, each with two dimension strings. Every pair is followed by the same
     * two numbers swapped, for example 1920 and 1080, then 1080 and 1920.
     */
    val screenXyChooseData: ArrayList<PopChooseBean> get() {
        return ArrayList<PopChooseBean>().apply {
            add(
                PopChooseBean(
                    false,
                    IBaseApp.getString(R.string.cms_filter_xy_1920),
                    "1920",
                    "1080"
                )
            )
            add(
                PopChooseBean(
                    false,
                    IBaseApp.getString(R.string.cms_filter_xy_1080),
                    "1080",
                    "1920"
                )
            )
            add(
                PopChooseBean(
                    false,
                    IBaseApp.getString(R.string.cms_filter_xy_3840),
                    "3840",
                    "2160"
                )
            )
            add(
                PopChooseBean(
                    false,
                    IBaseApp.getString(R.string.cms_filter_xy_2160),
                    "2160",
                    "3840"
                )
            )
            add(
                PopChooseBean(
                    false,
                    IBaseApp.getString(R.string.cms_filter_xy_5120),
                    "5120",
                    "2160"
                )
            )
            add(
                PopChooseBean(
                    false,
                    IBaseApp.getString(R.string.cms_filter_xy_2160_5120),
                    "2160",
                    "5120"
                )
            )
        }
    }


    var mChooseGroupPosition = 0

    /**
     * Returns 0 for an empty group list or for an index at or beyond its size, for example index 2
     * with two groups. Otherwise it returns the id of the chosen group.
     */
    val groupId: String get() {
        if (groupData.isEmpty()) {
            return "0"
        }
        if (groupData.size <= mChooseGroupPosition) {
            return "0"
        }
        return groupData[mChooseGroupPosition].groupId
    }

    val groupData = ArrayList<CmsGroupInfo>()


    var result = ArrayList<String>()


    var isGroupSelect = ObservableBoolean2(false)


}
