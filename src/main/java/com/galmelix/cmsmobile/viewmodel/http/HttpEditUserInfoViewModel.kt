/*
 * Sends a simple user-info update through CmsUserRepository and returns a new LiveData that net's
 * callbacks fill with HttpUiChangeState, true with the response on success or false with the error
 * message.
 */
package com.galmelix.cmsmobile.viewmodel.http

import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.request.CmsUpdateUserSimpleRequest
import com.galmelix.cmsmobile.http.net
import com.galmelix.cmsmobile.source.repository.CmsUserRepository
import androidx.lifecycle.MutableLiveData

//编辑账户信息ViewModel
class HttpEditUserInfoViewModel : BaseCmsViewModel() {

    /*
* 更新用户信息
* */
    fun getData(createUserSimpleRequest: CmsUpdateUserSimpleRequest): MutableLiveData<HttpUiChangeState<String>> {
        val mData = MutableLiveData<HttpUiChangeState<String>>()
        // On failure only msg is kept and the error code is dropped.
        net(
            CmsUserRepository.instance.updateUserSimple(createUserSimpleRequest),
            success = {
                mData.value = HttpUiChangeState(true, it)
            },
            error = {
                mData.value = HttpUiChangeState(false, errorMsg = it.msg)
            }
        )
        return mData
    }
}
