/*
 * Holds a program detail response and a plan as LiveData that start empty, along with a device
 * check mode flag that starts true.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.plan.CmsProgramDetailResponse
import com.galmelix.cmsmobile.data.response.plan.Plan
import unnamed.ObservableBoolean2
import androidx.lifecycle.MutableLiveData

open class FragmentProgramDetailPopDeviceDetailViewModel : BaseCmsViewModel() {
    val programDevice = MutableLiveData<CmsProgramDetailResponse>()
    val planDevice = MutableLiveData<Plan>()
    var isDeviceCheckMode = unnamed.ObservableBoolean2(true)


}
