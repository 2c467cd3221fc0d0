/*
 * Keeps app-wide LiveData for login, user, device, notice and program-detail data, plus two
 * Boolean refresh signals, and decides whether a user counts as logged in.
 */
package com.galmelix.cmsmobile.viewmodel.app

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.utils.MMKVUtils
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.data.response.CmsLoginResponse
import com.galmelix.cmsmobile.data.response.CmsNoticeInfo
import com.galmelix.cmsmobile.data.response.CmsUserInfo
import com.galmelix.cmsmobile.data.response.plan.CmsProgramDetailResponse

class AppViewModel : BaseCmsViewModel() {

    var loginInfo = MutableLiveData<CmsLoginResponse>()
    var userInfo = MutableLiveData<CmsUserInfo>()
    var deviceInfo = MutableLiveData<CmsDeviceInfo>()
    var noticeInfo = MutableLiveData<CmsNoticeInfo>()
    var programDetail = MutableLiveData<CmsProgramDetailResponse>()
    var refreshProgram = MutableLiveData<Boolean>()
    var refreshNotice = MutableLiveData<Boolean>()

    companion object {
        // Lives only in memory and is shared by every instance, so it is false again after a
        // process restart, which is when isLogin() falls back to the stored flag.
        var isLogin = false
    }

    // In-memory flag first, then the persisted login flag
    fun isLogin(): Boolean {
        return if(Companion.isLogin){
            true
        }else{
            // A missing key yields false; the !! throws if the getter returns null.
            MMKVUtils.getInstance().getBoolean("LOGIN_FLAG",false)!!
        }
    }

}
