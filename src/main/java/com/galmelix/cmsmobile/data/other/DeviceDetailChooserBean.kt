/*
 * Holds one labelled chooser whose selected value is observable for data binding.
 */
package com.galmelix.cmsmobile.data.other

import com.galmelix.baselibrary.base.callback.databind.StringObservableField

/**
 * defaultValue starts as the first entry of valueList, or "" when the list is empty (["A","B"]
 * gives "A"), and is not updated if valueList changes later.
 */
data class DeviceDetailChooserBean(
    var id: String = "",
    var key: String,
    var valueList: ArrayList<String> = arrayListOf(),
    var drawRight: Int = -1,
    var defaultValue: StringObservableField = StringObservableField(valueList.firstOrNull() ?: ""),
)
