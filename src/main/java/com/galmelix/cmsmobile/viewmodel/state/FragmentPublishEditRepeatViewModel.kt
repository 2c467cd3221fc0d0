/*
 * Holds repeat-edit state: time items, the loop type, an HH:mm pattern, and time, date and summary
 * strings that start empty.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.request.LoopType
import com.galmelix.cmsmobile.ui.fragment.model.TimeItemModel
import unnamed.NonNullStringLiveData

class FragmentPublishEditRepeatViewModel : BaseCmsViewModel() {

    var models: ArrayList<TimeItemModel>? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var looperTimeType: LoopType

    val defaultFormat = "HH:mm"

    val startTime = NonNullStringLiveData("")

    val endTime = NonNullStringLiveData("")

    val startDate = NonNullStringLiveData("")

    val endDate = NonNullStringLiveData("")

    val timeStr = NonNullStringLiveData("")

}
