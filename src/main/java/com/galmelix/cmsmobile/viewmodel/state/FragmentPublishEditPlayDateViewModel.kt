/*
 * Holds the state for editing dates: time items, a nullable loop type, a yyyy-MM-dd pattern
 * string, and start and end date strings that start empty.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.request.LoopType
import com.galmelix.cmsmobile.ui.fragment.model.TimeItemModel
import unnamed.NonNullStringLiveData

class FragmentPublishEditPlayDateViewModel : BaseCmsViewModel() {

    var models: ArrayList<TimeItemModel>? = null

    var looperTimeType: LoopType? = null

    val defaultFormat = "yyyy-MM-dd"

    val startDate = NonNullStringLiveData("")

    val endDate = NonNullStringLiveData("")

}
