package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.other.NoticeConfig
import unnamed.SettableLiveData

open class FragmentAnnouncementPreviewViewModel : BaseCmsViewModel() {

    /**
     * Created without an initial value, so readers must handle it being unset.
     */
    var noticeConfig = SettableLiveData<NoticeConfig>()

}
