/*
 * Has the same three fields as the device detail popup state: a program detail response, a plan,
 * and a device check flag that starts true.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.plan.CmsProgramDetailResponse
import com.galmelix.cmsmobile.data.response.plan.Plan
import unnamed.ObservableBoolean2
import androidx.lifecycle.MutableLiveData

open class FragmentProgramDetailPopPublishFailViewModel : BaseCmsViewModel() {
    val programDevice = MutableLiveData<CmsProgramDetailResponse>()
    val planDevice = MutableLiveData<Plan>()
    var isDeviceCheckMode = unnamed.ObservableBoolean2(true)
}
