/*
 * A ViewModel that wraps two network calls. Each call returns a new MutableLiveData at once, and
 * the success or error callback passed to net fills it in later. One call fetches an upload token.
 * The other uploads files and wraps the outcome in an HttpUiChangeState.
 */
package com.galmelix.cmsmobile.upload.aliyun

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.request.CmsUploadFileRequest
import com.galmelix.cmsmobile.data.response.AliyunGenerateTokenResponse
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.http.net
import com.galmelix.cmsmobile.source.repository.CmsUserRepository
import unnamed.UploadRepository

class AliyunTokenHttpViewModel : BaseCmsViewModel() {
  fun requestNetAliyunUploadGenerateToken(): MutableLiveData<AliyunGenerateTokenResponse> {
    val tokenResponse = MutableLiveData<AliyunGenerateTokenResponse>()
    // On error the value is set to null, so observers must handle a null token.
    net(CmsUserRepository.instance.aliyunUploadGenerateToken(), success = {
      tokenResponse.value = it
    }, error = {
      tokenResponse.value = null
    })
    return tokenResponse
  }

  fun requestNetUploadFiles(request: MutableList<CmsUploadFileRequest>): MutableLiveData<HttpUiChangeState<MutableList<CmsMaterialInfo>>> {
    val mHttpUiChangeState = MutableLiveData<HttpUiChangeState<MutableList<CmsMaterialInfo>>>()
    // On success the flag is true and the list is copied into a MutableList. On failure the flag
    // is false and the error message is kept.
    net(UploadRepository.uploadFile(request), success = {
      mHttpUiChangeState.value = HttpUiChangeState(true, data = it.toMutableList())
    }, error = {
      mHttpUiChangeState.value = HttpUiChangeState(false, errorMsg = it.msg)
    })
    return mHttpUiChangeState
  }
}
