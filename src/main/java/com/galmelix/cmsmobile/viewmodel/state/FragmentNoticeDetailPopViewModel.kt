/*
 * Keeps two observable holders, notice detail and notice info, for a notice-detail popup; both
 * stay empty until something sets them.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsNoticeDetail
import com.galmelix.cmsmobile.data.response.CmsNoticeInfo
import androidx.lifecycle.MutableLiveData

/**
 * Fragment 消息详情弹窗
 */
class FragmentNoticeDetailPopViewModel : BaseCmsViewModel() {
    val noticeDetail = MutableLiveData<CmsNoticeDetail>()
    val noticeInfo = MutableLiveData<CmsNoticeInfo>()
}
