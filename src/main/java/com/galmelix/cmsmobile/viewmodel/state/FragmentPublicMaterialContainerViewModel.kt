/*
 * Tracks a four-level category filter for public materials on top of the material container state.
 * Each level is held in its own LiveData. updateLevelFilter sets all four levels and then
 * republishes level one through requestList, and the clear methods reset them. getRealLevelId
 * reads the deepest level that is set.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.data.response.CmsLevelCategory
import androidx.lifecycle.MutableLiveData

class FragmentPublicMaterialContainerViewModel : FragmentMaterialContainerViewModel() {

    val requestList = MutableLiveData<CmsLevelCategory>()

    val oneLevel = MutableLiveData<CmsLevelCategory>()

    val twoLevel = MutableLiveData<CmsLevelCategory>()

    val threeLevel = MutableLiveData<CmsLevelCategory>()

    val fourLevel = MutableLiveData<CmsLevelCategory>()

    /**
     * Top-level categories. Entry 0 is the fallback in updateLevelFilter, so a null first level
     * with this list empty throws IndexOutOfBoundsException.
     */
    val oneCmsLevelCategory: MutableList<CmsLevelCategory> = ArrayList()

    fun clearLevelFilter() {
        oneLevel.value = null
        twoLevel.value = null
        threeLevel.value = null
        fourLevel.value = null
    }

    /**
     * Keeps oneLevel and resets only the levels below it.
     */
    fun clearSubLevelFilter() {
        twoLevel.value = null
        threeLevel.value = null
        fourLevel.value = null
    }

    /**
     * Returns the deepest of levels four, three and two that is non-null with a non-zero id, and
     * never consults level one. Example: four null, three id 0, two id 7 gives 7; if none qualify,
     * defaultId is returned.
     */
    fun getRealLevelId(defaultId: Int): Int {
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
        oneCategory: CmsLevelCategory?,
        twoCategory: CmsLevelCategory?,
        threeCategory: CmsLevelCategory?,
        fourCategory: CmsLevelCategory?,
    ) {
        // The lower levels are assigned first, so they already hold their new values when
        // requestList fires.
        twoLevel.value = twoCategory
        threeLevel.value = threeCategory
        fourLevel.value = fourCategory

        oneLevel.value = if (oneCategory == null) {
            oneCmsLevelCategory[0]
        } else {
            oneCategory
        }
        // Set on every call, even when the first level is unchanged, so its observers always run.
        requestList.value = oneLevel.value
    }

}
