/*
 * Holds state for a device-execution detail popup inside a notice detail: notice detail and notice
 * info holders, plus a filter flag that starts true.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsNoticeDetail
import com.galmelix.cmsmobile.data.response.CmsNoticeInfo
import unnamed.ObservableBoolean2
import androidx.lifecycle.MutableLiveData

/**
 * Fragment 消息详情-设备执行详情
 */
class FragmentNoticeDetailPopDeviceDetailViewModel : BaseCmsViewModel() {
    /**
     * Both holders start empty; val fixes the holder objects while their values can change.
     */
    val noticeDetail = MutableLiveData<CmsNoticeDetail>()
    val noticeInfo = MutableLiveData<CmsNoticeInfo>()
    // 筛选 全部/失败
    var isDeviceCheckMode = ObservableBoolean2(true)
}
