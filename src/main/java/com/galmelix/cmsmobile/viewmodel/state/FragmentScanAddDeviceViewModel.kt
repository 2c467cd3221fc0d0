/*
 * Holds state for the add-device scan screen: selection flag, scanned code and results, device
 * name, and the chosen group's label and position, which groupId resolves against the loaded
 * groups.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsGroupInfo
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import unnamed.getString

class FragmentScanAddDeviceViewModel : BaseCmsViewModel() {
    var isSelect = ObservableBoolean2(false)
    var code = ""
    var mChooseGroupName = NonNullStringLiveData(getString(R.string.tv_choose_group))
    var mChoosePosition = 0
    var nameText = NonNullStringLiveData("")
    var result: ArrayList<String> = arrayListOf()// 扫描结果
    val groupData = arrayListOf<CmsGroupInfo>()

    val groupId: String get() {
        if (groupData.isEmpty()) {
            return "0"
        }
        val size = groupData.size
        // A position past the list also gives "0" instead of throwing; for example, position 3
        // with two loaded groups.
        if (size <= mChoosePosition) {
            return "0"
        }
        return groupData[mChoosePosition].groupId
    }
}
