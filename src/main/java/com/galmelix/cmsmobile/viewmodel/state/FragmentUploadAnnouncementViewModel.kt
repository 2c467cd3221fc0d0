/*
 * Holds the state of an announcement screen: the notice info and detail, which stay null until
 * assigned, the display config, the notice text, and an orientation value that
 * itemOrientationClick toggles between 0 and 1.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.binding.command.BindingCommand
import com.galmelix.baselibrary.binding.command.BindingAction
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.other.NoticeConfig
import com.galmelix.cmsmobile.data.response.CmsNoticeDetail
import com.galmelix.cmsmobile.data.response.CmsNoticeInfo
import androidx.lifecycle.MutableLiveData
import unnamed.NonNullStringLiveData

class FragmentUploadAnnouncementViewModel : BaseCmsViewModel() {

    var noticeInfo: CmsNoticeInfo? = null

    var noticeDetail: CmsNoticeDetail? = null

    var orientation = MutableLiveData(0)

    var noticeConfig: MutableLiveData<NoticeConfig?> = MutableLiveData()

    var noticeContent = NonNullStringLiveData("")

    /**
     * A null or any non-zero orientation becomes 0; only 0 becomes 1.
     */
    var itemOrientationClick = BindingCommand<Any>(BindingAction {
        if (orientation.value == null || orientation.value != 0) {
            orientation.value = 0
        } else {
            orientation.value = 1
        }
    })
}
