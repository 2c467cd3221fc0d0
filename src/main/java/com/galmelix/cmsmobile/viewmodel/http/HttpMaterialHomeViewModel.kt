/*
 * Fetches home material folders on each call and pushes the data, or the error message, into a new
 * LiveData.
 */
package com.galmelix.cmsmobile.viewmodel.http

import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsHomeFolderInfo
import com.galmelix.cmsmobile.http.net
import unnamed.CmsApi
import androidx.lifecycle.MutableLiveData

class HttpMaterialHomeViewModel : BaseCmsViewModel() {

    fun requestNetMaterialHome(): MutableLiveData<HttpUiChangeState<List<CmsHomeFolderInfo>?>> {
        var cmsHomeFolderInfo = MutableLiveData<HttpUiChangeState<List<CmsHomeFolderInfo>?>>()
        net(
            CmsApi.Instance.getHomeMaterials(),
            {
                cmsHomeFolderInfo.value = HttpUiChangeState(isSuccess = true, data = it)
            },
            {
                // Only the message is passed on failure; no error code is set here.
                cmsHomeFolderInfo.value = HttpUiChangeState(isSuccess = false, errorMsg = it.msg)
            })
        return cmsHomeFolderInfo
    }


}
