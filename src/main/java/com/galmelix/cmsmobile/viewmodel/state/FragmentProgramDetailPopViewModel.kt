package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.plan.CmsProgramDetailResponse
import com.galmelix.cmsmobile.data.response.plan.Plan
import com.galmelix.cmsmobile.data.response.plan.PlayConfig
import unnamed.ObservableField2

/**
 * All four fields are created with no initial value, so bindings see nothing until the caller sets
 * them.
 */
open class FragmentProgramDetailPopViewModel : BaseCmsViewModel() {
    val programDevice = unnamed.ObservableField2<CmsProgramDetailResponse>()
    val planDevice = unnamed.ObservableField2<Plan>()
    val playConfig = unnamed.ObservableField2<PlayConfig>()
    val loopTimeStr = unnamed.ObservableField2<String>()
}
