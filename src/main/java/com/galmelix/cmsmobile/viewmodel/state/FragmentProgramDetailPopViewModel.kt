/*
 * Exposes a program detail response, a plan, its play configuration and a loop time as LiveData
 * that all start empty. The loop time is kept as a display string, not as a number.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.plan.CmsProgramDetailResponse
import com.galmelix.cmsmobile.data.response.plan.Plan
import com.galmelix.cmsmobile.data.response.plan.PlayConfig
import androidx.lifecycle.MutableLiveData

open class FragmentProgramDetailPopViewModel : BaseCmsViewModel() {
    val programDevice = MutableLiveData<CmsProgramDetailResponse>()
    val planDevice = MutableLiveData<Plan>()
    val playConfig = MutableLiveData<PlayConfig>()
    val loopTimeStr = MutableLiveData<String>()
}
