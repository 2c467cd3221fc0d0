/*
 * Holds the state for picking a public material through a four-level category filter and a keyword
 * search. The clear methods empty the levels, updateLevelFilter fills them and pushes the first
 * level into requestList, and getRealLevelId reads back the deepest chosen level.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.response.CmsLevelCategory
import androidx.lifecycle.MutableLiveData
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import unnamed.getString

class FragmentSelectPublicMaterialContainerViewModel : FragmentMaterialContainerViewModel() {

    val requestList = MutableLiveData<CmsLevelCategory>()

    val oneLevel = MutableLiveData<CmsLevelCategory>()
    val twoLevel = MutableLiveData<CmsLevelCategory>()
    val threeLevel = MutableLiveData<CmsLevelCategory>()
    val fourLevel = MutableLiveData<CmsLevelCategory>()

    var keyWordStr = NonNullStringLiveData()
    var hintText = NonNullStringLiveData(IBaseApp.instance.getString(R.string.tip_input_text))

    var startSearch = ObservableBoolean2(false)

    init {
        // Runs at construction, so every instance starts with the inherited isDeviceCheckMode set
        // to true.
        isDeviceCheckMode.value = true
    }

    /**
     * updateLevelFilter falls back to this list's first entry when given a null first level, so it
     * must not be empty then.
     */
    val oneCmsLevelCategory = mutableListOf<CmsLevelCategory>()

    fun clearLevelFilter(){
        oneLevel.value = null
        twoLevel.value = null
        threeLevel.value = null
        fourLevel.value = null
    }

    fun clearSubLevelFilter(){
        twoLevel.value = null
        threeLevel.value = null
        fourLevel.value = null
    }

    /**
     * Checks level four, then three, then two, and skips any that is null or has id 0; the first
     * level is never read. Example: four null, three id 7 gives 7; all unset gives defaultId.
     */
    fun getRealLevelId(defaultId:Int):Int{
        if (fourLevel.value != null && fourLevel.value!!.id != 0) {
            return fourLevel.value!!.id
        } else if (threeLevel.value != null && threeLevel.value!!.id != 0) {
            return threeLevel.value!!.id
        } else if (twoLevel.value != null && twoLevel.value!!.id != 0) {
            return twoLevel.value!!.id
        }
        return defaultId
    }

    fun updateLevelFilter(
        oneLevelValue: CmsLevelCategory?,
        twoLevelValue: CmsLevelCategory?,
        threeLevelValue: CmsLevelCategory?,
        fourLevelValue: CmsLevelCategory?
    ){
        // The lower levels are set before the first level, so observers of oneLevel and
        // requestList already see the new lower values.
        twoLevel.value = twoLevelValue
        threeLevel.value = threeLevelValue
        fourLevel.value = fourLevelValue
        if (oneLevelValue == null) {
            oneLevel.setValue(oneCmsLevelCategory[0])
        } else {
            oneLevel.value = oneLevelValue
        }
        requestList.value = oneLevel.value
    }
}
