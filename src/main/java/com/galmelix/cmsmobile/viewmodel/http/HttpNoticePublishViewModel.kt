/*
 * Wraps three notice calls (publish, add devices and update), each passed to net with a success
 * and a failure callback. Every call builds its own LiveData and returns it for the caller to
 * observe. The success callback fills it as HttpUiChangeState true with the response; the failure
 * callback sets false, a null body and the error's msg.
 */
package com.galmelix.cmsmobile.viewmodel.http

import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.request.CmsNoticePublishRequest
import com.galmelix.cmsmobile.http.net
import androidx.lifecycle.MutableLiveData
import unnamed.NoticeRemoteDelegate

/** 通知发布网络请求，封装发布、添加设备、更新通知 */
class HttpNoticePublishViewModel : BaseCmsViewModel() {
    /**
     * 提交发布通知
     */
    fun publishNotice(request: CmsNoticePublishRequest)
            : MutableLiveData<HttpUiChangeState<String>> {
        // A new LiveData per call keeps the results of separate publishes apart, and assigning
        // value has to happen on the main thread.
        val dataState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            NoticeRemoteDelegate.quickPublish(request)
        , {
            dataState.value = HttpUiChangeState(true, it)
        }, {
            dataState.value = HttpUiChangeState(false, null, it.msg)
        })
        return dataState
    }

    /**
     * 添加设备
     */
    fun requestNetAddDevice(code: String, deviceIds: String, deviceGroupIds: String)
            : MutableLiveData<HttpUiChangeState<String>> {
        // deviceIds and deviceGroupIds are forwarded unchanged to addDevice as single strings.
        val mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            NoticeRemoteDelegate.addDevice(code, deviceIds, deviceGroupIds)
        , {
            mHttpUiChangeState.value = HttpUiChangeState(true, it)
        }, {
            mHttpUiChangeState.value = HttpUiChangeState(false, null, it.msg)
        })
        return mHttpUiChangeState
    }

    /**
     * 编辑更新通知
     */
    fun updateNotice(request: CmsNoticePublishRequest)
            : MutableLiveData<HttpUiChangeState<String>> {
        val dataState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            NoticeRemoteDelegate.quickUpdateNotice(request)
        , {
            dataState.value = HttpUiChangeState(true, it)
        }, {
            dataState.value = HttpUiChangeState(false, null, it.msg)
        })
        return dataState
    }
}
