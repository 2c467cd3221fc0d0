/*
 * Wraps four system-notice requests on SystemNoticeApi, each turning the success or failure
 * callback given to net into an HttpUiChangeState held in LiveData. The unread count and the
 * remind setting post into shared fields, so repeated calls hand back the same LiveData and
 * observers see every later result. The latest notice and the list create a fresh LiveData per
 * request.
 */
package com.galmelix.cmsmobile.viewmodel.http

import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsSystemNoticeResponse
import com.galmelix.cmsmobile.http.net
import androidx.lifecycle.MutableLiveData
import unnamed.SystemNoticeApi

class HttpSystemNoticeViewModel : BaseCmsViewModel() {
    var mCountChangeState = MutableLiveData<HttpUiChangeState<Int>>()
    var mRemindSetChangeState = MutableLiveData<HttpUiChangeState<String>>()

    /**
     * This is a getter, so each read of the property starts a new request rather than returning a
     * cached count.
     */
    val notReadCount: MutableLiveData<HttpUiChangeState<Int>> get() {
        val data = SystemNoticeApi.notReadCount()
        net(data, { mCountChangeState.value = HttpUiChangeState(true, it) }, {
            mCountChangeState.value = HttpUiChangeState(false, errorMsg = it.msg)
        })
        return mCountChangeState
    }

    fun remindSet(id: String, readStatus: String, remindStatus: String): MutableLiveData<HttpUiChangeState<String>> {
        val data = SystemNoticeApi.remindSet(id, readStatus, remindStatus)
        // Errors of this request are not shown as a toast
        net(data, { mRemindSetChangeState.value = HttpUiChangeState(true, it) }, {
            mRemindSetChangeState.value = HttpUiChangeState(false, errorMsg = it.msg)
        }, showToast = false)
        return mRemindSetChangeState
    }

    fun getSystemNoticeLast(): MutableLiveData<HttpUiChangeState<CmsSystemNoticeResponse>> {
        val dataState = MutableLiveData<HttpUiChangeState<CmsSystemNoticeResponse>>()
        val data = SystemNoticeApi.systemNoticeLast()
        net(data, { dataState.value = HttpUiChangeState(true, it) }, {
            dataState.value = HttpUiChangeState(false, errorMsg = it.msg)
        })
        return dataState
    }

    /**
     * Like notReadCount, each read of this property issues a new request, but here it returns a
     * new LiveData each time.
     */
    val systemNoticeList: MutableLiveData<HttpUiChangeState<List<CmsSystemNoticeResponse>>> get() {
        val dataState = MutableLiveData<HttpUiChangeState<List<CmsSystemNoticeResponse>>>()
        // On success only the response's list is published, not the whole response object.
        val data = SystemNoticeApi.systemNoticeList(1, 9999)
        net(data, {
            dataState.value = HttpUiChangeState(true, it.list)
        }, {
            dataState.value = HttpUiChangeState(false, errorMsg = it.msg)
        })
        return dataState
    }
}
