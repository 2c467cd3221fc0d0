/*
 * Holds a NoticeConfig in a MutableLiveData that starts without a value, so its observers receive
 * nothing until one is set.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.other.NoticeConfig
import androidx.lifecycle.MutableLiveData

open class FragmentAnnouncementPreviewViewModel : BaseCmsViewModel() {

    var noticeConfig = MutableLiveData<NoticeConfig>()

}
