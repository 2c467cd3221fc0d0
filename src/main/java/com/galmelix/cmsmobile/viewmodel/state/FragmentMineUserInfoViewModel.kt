/*
 * Offers a single observable user-info holder for a user-info screen, holding no value until one
 * is assigned.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsUserInfo
import androidx.lifecycle.MutableLiveData

/**
 * Mine-UserInfoFragment
 */
class FragmentMineUserInfoViewModel : BaseCmsViewModel() {

    var userInfo = MutableLiveData<CmsUserInfo>()
}
