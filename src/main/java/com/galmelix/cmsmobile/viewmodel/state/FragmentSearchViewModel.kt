/*
 * Holds keyword, hint and search type for a search screen; its enum has codes "0" to "4", without
 * FragmentSearchV2ViewModel's PUBLIC_MATERIAL.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel
import unnamed.NonNullStringLiveData

class FragmentSearchViewModel : BaseCmsViewModel() {
    var keyWordStr = NonNullStringLiveData()
    var searchType = SearchTypeEnum.PROGRAM
    var searchHint = NonNullStringLiveData()

    enum class SearchTypeEnum(val value: String) {
        PROGRAM("0"),//节目
        NOTICE("1"),//nofity
        DEVICE("2"),//设备
        DEVICE_GROUP("3"),//设备组
        MATERIAL("4"),//素材
        ;

        fun value(): String = value
    }
}
