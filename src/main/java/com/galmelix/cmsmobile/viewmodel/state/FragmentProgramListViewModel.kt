package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.other.PopChooseBean
import unnamed.NonNullStringLiveData
import androidx.lifecycle.MutableLiveData
import unnamed.getString

open class FragmentProgramListViewModel : BaseCmsViewModel() {

    /**
     * Starts empty and never holds null.
     */
    val keyWordStr = unnamed.NonNullStringLiveData("")

    var currentStatus = MutableLiveData<PopChooseBean>()

    /**
     * Builds a new list on every call, so callers may mutate selection flags safely across calls.
     * Eight entries start unselected: "All" with an empty code (no status filter), then "1" to "7".
     */
    val chooseData: ArrayList<PopChooseBean> get() {
        var mData = arrayListOf<PopChooseBean>()
        mData.add(PopChooseBean(false, IBaseApp.getString(R.string.cms_mobile_qb), ""))
        mData.add(PopChooseBean(false, IBaseApp.getString(R.string.cms_mobile_publishing), "1"))
        mData.add(PopChooseBean(false, IBaseApp.getString(R.string.cms_mobile_cgz), "2"))
        mData.add(PopChooseBean(false, IBaseApp.getString(R.string.cms_mobile_dfb), "3"))
        mData.add(PopChooseBean(false, IBaseApp.getString(R.string.cms_mobile_ssp), "4"))
        mData.add(PopChooseBean(false, IBaseApp.getString(R.string.cms_mobile_ytbwg), "5"))
        mData.add(PopChooseBean(false, IBaseApp.getString(R.string.cms_mobile_bhts), "6"))
        mData.add(PopChooseBean(false, IBaseApp.getString(R.string.cms_mobile_send_back), "7"))
        return mData
    }
}
