/*
 * Wraps a CmsNoticeInfo for data binding and derives its state label, color and showMore flag from
 * noticeStatus. initStatus runs at construction and again from updateState, which copies only
 * noticeStatus and ignores null.
 */
package unnamed

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.galmelix.cmsmobile.data.response.CmsNoticeInfo
import com.galmelix.cmsmobile.utils.ProgramUtils
import com.galmelix.school_bu.common_work.R

/**
 * As a data class, equals and hashCode use only checked and cmsNoticeInfo, never the derived
 * fields.
 */
data class NoticeItemModel(var checked: Boolean = false,var cmsNoticeInfo: CmsNoticeInfo):BaseObservable(){
    @get:Bindable
    var showMore:Boolean = false

    var placeholderHeadRes = R.drawable.ic_cms_default_head

    var stateStr:String = ""

    var stateColor = R.color.color_d8d8d8

    var checkMode = CheckModeModel(false)

    init {
        initStatus()
    }

    private fun initStatus() {
        stateStr = ProgramUtils.getNoticeStateTitle(cmsNoticeInfo)
        stateColor = ProgramUtils.getNoticeStateColor(cmsNoticeInfo.noticeStatus)
        // showMore is true only for status 3 or 4.
        showMore = (cmsNoticeInfo.noticeStatus == 3 || cmsNoticeInfo.noticeStatus == 4)
    }

    fun updateState(info:CmsNoticeInfo?){
        info?.let {
            cmsNoticeInfo.noticeStatus = it.noticeStatus
            initStatus()
        }
    }
}
